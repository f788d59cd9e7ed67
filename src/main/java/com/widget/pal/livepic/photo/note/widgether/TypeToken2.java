/*
 * Key pairing a class with an annotation type, where equality and hashing use both, so the same
 * class under different annotations gives distinct keys. of() pairs a class with the Unannotated
 * marker, and toString omits the annotation in that case. Neither field is checked for null, so
 * equals, hashCode or toString throw NullPointerException when type or annotation is null.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.lang.annotation.Annotation;

public final class TypeToken2<T> {

    public final Class<T> type;
    public final Class<? extends Annotation> annotation;

    public TypeToken2(
            Class<? extends Annotation> annotation,
            Class<T> type) {
        this.annotation = annotation;
        this.type = type;
    }

    public static <T> TypeToken2<T> of(Class<T> type) {
        return new TypeToken2<>(Unannotated.class, type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact runtime classes, so only another TypeToken2 can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        TypeToken2<?> that = (TypeToken2<?>) o;
        return this.type.equals(that.type)
                && this.annotation.equals(that.annotation);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination, so two keys with the same class and the same
        // annotation always hash alike.
        int result = type.hashCode();
        result = 31 * result + annotation.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // TypeToken2.of(String.class) prints java.lang.String; with annotation Foo it prints "@"
        // plus Foo's full name, a space, then java.lang.String.
        if (annotation == Unannotated.class) {
            return type.getName();
        }
        return "@" + annotation.getName() + " " + type.getName();
    }

    public @interface Unannotated {
    }
}
