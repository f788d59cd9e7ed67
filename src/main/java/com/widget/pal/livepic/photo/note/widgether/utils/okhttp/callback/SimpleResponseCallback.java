/*
 * Reports a request's outcome either as a typed success value or as an integer code with a
 * message.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback;

public interface SimpleResponseCallback<T> {
    void onSuccess(T response);

    void onError(int code, String message);
}
