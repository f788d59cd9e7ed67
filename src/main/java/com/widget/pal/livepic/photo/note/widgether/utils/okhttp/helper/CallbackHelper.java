/*
 * Hands each callback event (start, success, error or finish) to IoExecutor.submit as its own
 * Callable instead of calling the callback directly. A null callback turns every dispatch into a
 * no-op. Success and error are wrapped in SuccessDispatchTask and ErrorDispatchTask, while start
 * and finish are plain anonymous tasks. Each event is a separate submission, so the order in which
 * they run rests on IoExecutor.executor.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.helper;

import com.widget.pal.livepic.photo.note.widgether.IoExecutor;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;

import java.util.concurrent.Callable;

public class CallbackHelper {


    public static void dispatchSuccess(final OkHttpResponseCallback callback, final Object data) {
        if (callback == null) {
            return;
        }

        // Success goes through SuccessDispatchTask, which catches and prints any exception thrown
        // by onSuccess.
        IoExecutor.submit(new SuccessDispatchTask(callback, data), IoExecutor.executor);
    }


    public static void dispatchError(final int code, final OkHttpResponseCallback callback, final String message) {
        if (callback == null) {
            return;
        }

        // Errors go through ErrorDispatchTask, where code 5003 is handled there and never reaches
        // onError.
        IoExecutor.submit(new ErrorDispatchTask(code, callback, message), IoExecutor.executor);
    }

    public static void dispatchStart(final OkHttpResponseCallback callback) {
        if (callback == null) {
            return;
        }

        // Unlike SuccessDispatchTask, this task has no try/catch, so an exception from onStart (or
        // from onFinish below) is left to IoExecutor.
        IoExecutor.submit(new Callable() {
            @Override
            public Object call() {
                callback.onStart();
                return null;
            }
        }, IoExecutor.executor);
    }

    public static void dispatchFinish(final OkHttpResponseCallback callback) {
        if (callback == null) {
            return;
        }

        IoExecutor.submit(new Callable() {
            @Override
            public Object call() {
                callback.onFinish();
                return null;
            }
        }, IoExecutor.executor);
    }
}
