/*
 * Value type holding a field name and a map of extra properties keyed by class; of builds one with
 * no properties. Equality and hashing use both the name and the map, so two descriptors with the
 * same name but different properties are not equal.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        // The given map reference is kept as it is.
        this.properties = properties;
    }

    /**
     * Creates the {@link FieldDescriptor} from a given name.
     *
     * @param name name of the field.
     */
    @NonNull
    public static FieldDescriptor of(@NonNull String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal descriptors get equal
        // hashes.
        return 31 * name.hashCode() + properties.hashCode();
    }

    @NonNull
    @Override
    public final String toString() {
        // Only the property values are printed, not their class keys.
        return "FieldDescriptor{"
                + "name="
                + name
                + ", properties="
                + properties.values()
                + "}";
    }
}
