/*
 * Adapts an Android Handler to Executor: each task is posted to the handler's looper thread and
 * runs later, never inline.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor2 implements Executor {

    public final Handler handler;

    public HandlerExecutor2(final Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(final Runnable runnable) {
        this.handler.post(runnable);
    }
}
