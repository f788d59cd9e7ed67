/*
 * Cancellation handler that, whatever the cause, resumes the stored continuation with
 * UnitResult.INSTANCE; invoke casts its argument to Throwable, passes it to onCancelled and also
 * returns UnitResult.INSTANCE.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class ResumeOnCancel extends CancelHandler {
    public final ContinuationCallback<UnitResult> continuation;

    public ResumeOnCancel(Processor continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        this.continuation.resumeWith(UnitResult.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj) {
        onCancelled((Throwable) obj);
        return UnitResult.INSTANCE;
    }
}
