/*
 * Heap that wraps the thread given at construction and returns it from getThread.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class ThreadWrapper extends Heap {
    public final Thread thread;

    public ThreadWrapper(final Thread thread) {
        this.thread = thread;
    }


    @Override
    public final Thread getThread() {
        return thread;
    }

}
