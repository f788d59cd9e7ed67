/*
 * Disposal handle that removes a pending Runnable from the handler of a Request2; if the Runnable
 * is no longer queued, removeCallbacks has no effect.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class RemovePendingCallback implements ContextElement {
    public final Request2 view;
    public final Runnable callback;

    public RemovePendingCallback(Request2 h, Runnable r) {
        this.view = h;
        this.callback = r;
    }

    @Override
    public final void dispose() {
        view.handler.removeCallbacks(callback);
    }
}
