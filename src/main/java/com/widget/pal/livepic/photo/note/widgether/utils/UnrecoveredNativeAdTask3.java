/*
 * Its run throws a NullPointerException and never returns normally.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

class UnrecoveredNativeAdTask3 implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
