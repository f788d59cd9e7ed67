/*
 * Adds an integer progress report to the start, finish, success and error callbacks.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback;

public interface OkHttpUploadCallback<T> extends OkHttpResponseCallback<T> {

    void onProgress(int currentProgress);

}
