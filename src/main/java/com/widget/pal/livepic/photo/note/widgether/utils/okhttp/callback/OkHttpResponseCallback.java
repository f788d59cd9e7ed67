/*
 * Adds start and finish hooks to the success and error callbacks, and CallbackHelper dispatches
 * all four.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback;

public interface OkHttpResponseCallback<T> extends SimpleResponseCallback<T> {
    void onStart();

    void onFinish();
}
