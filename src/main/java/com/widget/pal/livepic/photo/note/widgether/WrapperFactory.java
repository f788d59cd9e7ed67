/*
 * Implements Wrapper.Builder by only storing the delegate received at construction.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class WrapperFactory implements Wrapper.Builder {

    public final Delegate delegate;

    public WrapperFactory(Delegate.Builder builder) {
        this.delegate = builder;
    }

}
