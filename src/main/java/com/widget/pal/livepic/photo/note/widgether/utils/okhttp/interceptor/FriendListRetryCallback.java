package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.interceptor;

import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;

import java.util.Timer;

/**
 * Callback for a retry call. Only success matters: it stops the timer and lets a new retry be
 * scheduled. Errors are ignored, so the timer keeps trying.
 */
public final class FriendListRetryCallback implements OkHttpResponseCallback {
    public final Timer timer;

    public FriendListRetryCallback(Timer timer) {
        this.timer = timer;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onError(int i, String str) {
    }

    @Override
    public final void onSuccess(Object obj) {
        this.timer.cancel();
        GetFriendListRetryInterceptor.retryScheduled = false;
    }
}
