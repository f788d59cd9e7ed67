/*
 * Base for loop dispatchers that run on their own worker thread. Delayed tasks go to a shared
 * fallback executor.
 */
package com.widget.pal.livepic.photo.note.widgether;

public abstract class ThreadedDispatcher extends LoopDispatcherBase {
    public abstract Thread getWorkerThread();

    public void scheduleDelayed(long delay, DelayedLoop.DelayedTask task) {
        FallbackExecutor.INSTANCE.schedule(delay, task);
    }
}
