/*
 * Shares one Gson instance; toJson serializes any object with Gson's default settings.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import com.google.gson.Gson;

public class GsonUtils {
    public static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
