/*
 * Cancels a scheduled future as soon as a Play services task completes.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class CancelOnComplete implements OnCompleteListener {
    public CancelOnComplete(ScheduledFuture<?> future) {
        this.future = future;
    }

    public final ScheduledFuture<?> future;

    @Override
    public final void onComplete(Task task) {
        // Runs whether the task succeeded, failed or was cancelled. Passing false lets a run that
        // has already started finish without being interrupted.
        this.future.cancel(false);
    }
}
