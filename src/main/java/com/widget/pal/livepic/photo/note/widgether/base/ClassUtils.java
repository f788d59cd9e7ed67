package com.widget.pal.livepic.photo.note.widgether.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ClassUtils {

    /**
     * A new instance of the first type argument of owner's generic superclass (the presenter of a
     * screen, the model of a presenter), made with its no-argument constructor; null when there is
     * none or it cannot be made.
     */
    public static Object newTypeInstance(Object owner) {
        Type type = owner.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type first = ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            return ((Class<?>) first).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
