/*
 * Subclasses put their work in execute. run catches any Exception that execute throws and, when a
 * completion source was supplied, fails that source with trySetException, which leaves an already
 * completed source unchanged.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A runnable whose exceptions are passed on to an optional
 * {@link TaskCompletionSource}.
 */
public abstract class TaskRunnable2 implements Runnable {
    @Nullable
    private final TaskCompletionSource<?> completionSource;

    public TaskRunnable2() {
        completionSource = null;
    }

    public TaskRunnable2(@Nullable TaskCompletionSource<?> completionSource) {
        this.completionSource = completionSource;
    }

    /**
     * Without a completion source the exception is dropped, since run has already caught it.
     */
    public void setError(Exception e) {
        if (completionSource != null) {
            completionSource.trySetException(e);
        }
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            setError(e);
        }
    }

    public abstract void execute();

    @Nullable
    public final TaskCompletionSource<?> getTask() {
        return completionSource;
    }

}
