/*
 * Plain holder: an enabled flag starting false, a listener set, a map, and a one-method done
 * callback.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class ListenerRegistry {
    public boolean enabled = false;
    public final ArraySet listeners = new ArraySet<>();
    public final HashMap entries = new HashMap<>();

    public interface Callback2 {
        void onDone();
    }
}
