/*
 * Exposes defaultIndex, a constant set to 0. The static initializer also creates four ThreadLocal
 * instances in a local array.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class ThreadLocals {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
