/*
 * Static hooks for start, end, error and stop events that take a listener from the com.applovin
 * exoplayer package; every body is empty, so calls have no effect.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class PlayerEvents {
    public static void notifyStart(com.applovin.exoplayer2.b.h.c listener, long j) {
    }

    public static void notifyEnd(com.applovin.exoplayer2.b.h.c listener, long j) {
    }

    public static void notifyError(com.applovin.exoplayer2.b.h.c listener, Exception exc) {
    }

    public static void notifyStop(com.applovin.exoplayer2.b.h.c listener) {
    }
}
