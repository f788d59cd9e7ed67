/*
 * Immutable holder of one DelegateTarget reference, set once in the constructor.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class DelegatingHolder {
    public final DelegateTarget delegate;

    public DelegatingHolder(DelegateTarget delegate) {
        this.delegate = delegate;
    }

}
