/*
 * Declares three no-argument lifecycle hooks, for start, stop and destroy, that implementers
 * supply.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface LifecycleCallbacks {
    void onStart();
    void onStop();
    void onDestroy();
}
