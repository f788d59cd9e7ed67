/*
 * Shared stateless EventCallback whose onEvent throws NullPointerException for every event.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class ThrowingCallback implements EventCallback {

    public static final ThrowingCallback INSTANCE = new ThrowingCallback();


    @Override
    public final void onEvent(CallbackEvent event) {
        throw new NullPointerException();
    }
}
