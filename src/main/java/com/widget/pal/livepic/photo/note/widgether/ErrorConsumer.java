package com.widget.pal.livepic.photo.note.widgether;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * onError handler of the app's Rx subscriptions: the error is logged and the stream ends there.
 * kind tells the subscribing sites apart in the log.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("ErrorConsumer", "kind " + kind, throwable);
    }
}
