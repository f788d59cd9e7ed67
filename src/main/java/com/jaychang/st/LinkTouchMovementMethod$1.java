package com.jaychang.st;

class LinkTouchMovementMethod$1 implements Runnable {
    /**
     * Throws NullPointerException, so no instance can ever be built.
     */
    public LinkTouchMovementMethod$1() {
        throw null;
    }

    @Override
    public final void run() {
        throw null;
    }
}
