/*
 * Executor whose dispatch mode is fixed at construction. In any mode other than 0, the task
 * finishes before execute returns and its exceptions reach the caller.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/** Runs tasks through {@link ArchTaskExecutor} in mode 0, otherwise on the calling thread. */
public final class ThreadExecutor implements Executor {

    public final int mode;

    public ThreadExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // Hands the runnable to ArchTaskExecutor instead of running it here.
                ArchTaskExecutor.b(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
