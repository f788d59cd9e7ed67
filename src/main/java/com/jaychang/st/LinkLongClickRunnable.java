/*
 * A Runnable whose constructor and run method each throw NullPointerException.
 */
package com.jaychang.st;

class LinkLongClickRunnable implements Runnable {
    public LinkLongClickRunnable() {
        throw null;
    }

    @Override
    public final void run() {
        throw null;
    }
}
