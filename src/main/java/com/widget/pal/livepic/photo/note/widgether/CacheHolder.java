/*
 * Holds one process-wide ConcurrentHashMap that any code can read or write through the static
 * field.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
