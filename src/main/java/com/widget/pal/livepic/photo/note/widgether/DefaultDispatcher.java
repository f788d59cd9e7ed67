/*
 * Process-wide default worker-pool dispatcher built from the SchedulerSettings pool sizes, name
 * and keep-alive; it refuses to close and names itself Dispatchers.Default.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class DefaultDispatcher extends WorkerPoolDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    public DefaultDispatcher() {
        super(SchedulerSettings.CORE_POOL_SIZE, SchedulerSettings.MAX_POOL_SIZE, SchedulerSettings.SCHEDULER_NAME,
                SchedulerSettings.IDLE_KEEP_ALIVE_NS);
    }

    @Override
    public final Command limitedParallelism(int i) {
        AdRouter.checkParallelism(i);
        int corePoolSize = SchedulerSettings.CORE_POOL_SIZE;
        // A limit at or above the core pool size adds nothing, so the shared instance itself is
        // returned; for example, with 8 cores a request for 8 or 12 yields this, while 4 is handed
        // to the parent.
        return i >= corePoolSize ? this : super.limitedParallelism(i);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
