/*
 * Registers a factory that returns the shared scheduled executor held by ExecutorsRegistrar.a. It
 * also holds standalone static helpers: a pixel conversion, string and map builders, a sine
 * formula, and lookups from int codes to names.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class BackgroundExecutors implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        // The executor comes from a shared static holder, so each call returns whatever that
        // holder supplies rather than creating a new executor.
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
    }

    public static int toPixels(float value) {
        return com.mbridge.msdk.foundation.tools.aj.a(com.mbridge.msdk.foundation.controller.c.l().c(), value);
    }

    public static StringBuilder buildMessage(String prefix, long number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    /**
     * Returns a new mutable map with exactly one entry, from type to handler.
     */
    public static HashMap singletonMap(Class type, TypeHandler handler) {
        HashMap map = new HashMap<>();
        map.put(type, handler);
        return map;
    }

    /**
     * Example: angle π/2, scale 2 and offset 1 give 1·2 + 1 = 3.
     */
    public static double sinScaleOffset(double angle, double scale, double offset) {
        return Math.sin(angle) * scale + offset;
    }

    /**
     * Codes 1 to 4 have names. Any other code, including 0 or a negative one, returns the
     * four-letter text "null", not a null reference.
     */
    public static String describeResultCode(int code) {
        if (code == 1) {
            return "OK";
        } else if (code == 2) {
            return "TRANSIENT_ERROR";
        } else if (code == 3) {
            return "FATAL_ERROR";
        } else if (code == 4) return "INVALID_PAYLOAD";
        return "null";
    }

    /**
     * States 1 to 5 have names. Any other value falls through to the text "null".
     */
    public static String describeRegistrationState(int state) {
        if (state == 1) {
            return "ATTEMPT_MIGRATION";
        } else if (state == 2) {
            return "NOT_GENERATED";
        } else if (state == 3) {
            return "UNREGISTERED";
        } else if (state == 4) {
            return "REGISTERED";
        } else if (state == 5) return "REGISTER_ERROR";
        return "null";
    }

}
