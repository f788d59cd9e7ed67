/*
 * Delivers one success value to a callback's onSuccess when called, printing and swallowing any
 * exception it throws so that the task returns null instead of failing.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.helper;

import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.SimpleResponseCallback;

import java.util.concurrent.Callable;

 class SuccessDispatchTask implements Callable {
    public final SimpleResponseCallback callback;
    public final  Object data;

    public SuccessDispatchTask(OkHttpResponseCallback okHttpResponseCallback, Object obj) {
        this.callback = okHttpResponseCallback;
        this.data = obj;
    }

    @Override
    public final Object call() throws Exception {
        // Only Exception is caught, so an Error thrown by onSuccess still propagates.
        try {
            this.callback.onSuccess(this.data);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
