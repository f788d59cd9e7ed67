package com.widget.pal.livepic.photo.note.widgether;

import java.util.HashMap;

public final class MapUtils {

    /**
     * A new mutable map holding the one entry; callers add more.
     */
    public static <V> HashMap<String, V> newMap(String key, V value) {
        HashMap<String, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static <V> HashMap<String, V> hashMapOf(String key, V value) {
        return newMap(key, value);
    }
}
