package com.widget.pal.livepic.photo.note.widgether;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * An Executor which delegates to a Handler to perform the requested Runnable.
 */
public final class HandlerExecutor implements Executor {
    public final int variant;
    public final Handler handler;

    public HandlerExecutor(int variant, Handler handler) {
        this.variant = variant;
        this.handler = handler;
    }

    /**
     * Execution is asynchronous: the command runs later on the thread of the handler's looper, not
     * on the caller's.
     */
    @Override
    public final void execute(Runnable command) {
        // Every variant posts the runnable to the handler.
        switch (variant) {
            case 0:
                handler.post(command);
                return;
            default:
                handler.post(command);
                return;
        }
    }

}
