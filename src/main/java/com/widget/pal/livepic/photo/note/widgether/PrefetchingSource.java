/*
 * Abstract BaseSource whose prefetch amount is fixed at 2 for all subclasses.
 */
package com.widget.pal.livepic.photo.note.widgether;

public abstract class PrefetchingSource extends BaseSource {
    public final int prefetch;

    public PrefetchingSource() {
        this.prefetch = 2;
    }
}
