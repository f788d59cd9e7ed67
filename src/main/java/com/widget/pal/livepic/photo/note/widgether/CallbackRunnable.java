/*
 * Wraps a CompletionHandler as a Runnable, so that running it completes the handler with a null
 * value.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class CallbackRunnable implements Runnable {
    public final CompletionHandler callback;

    public CallbackRunnable(CompletionHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.complete(null);
    }
}
