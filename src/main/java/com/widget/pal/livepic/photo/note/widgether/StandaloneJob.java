package com.widget.pal.livepic.photo.note.widgether;

public class StandaloneJob extends BaseCoroutine<Unit> {
    public StandaloneJob(JobContext context, boolean active) {
        super(context, active);
    }

    // Hands the failure to the context's exception handling and reports it as handled.
    @Override
    public final boolean handleException(Throwable exception) {
        ExceptionReporter.report(this.context, exception);
        return true;
    }
}
