/*
 * Abstract LifecycleTarget base whose onDestroy is final and empty, so subclasses cannot override
 * it.
 */
package com.widget.pal.livepic.photo.note.widgether;

@Deprecated
public abstract class NoOpLifecycleTarget<Z> implements LifecycleTarget<Z> {
    @Override
    public final void onDestroy() {
    }
}
