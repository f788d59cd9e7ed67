/*
 * Scheduler whose workers each run tasks on new threads taken from one shared factory.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.concurrent.ThreadFactory;

public final class RxNewThreadScheduler extends Scheduler2 {
    public static final RxThreadFactory threadPoolScheduler;
    public final ThreadFactory threadFactory = threadPoolScheduler;

    static {
        // Thread priority comes from the rx3.newthread-priority system property, default 5,
        // clamped to 1 through 10; for example, 15 becomes 10 and 0 becomes 1.
        RxThreadFactory rxThreadFactory = new RxThreadFactory("RxNewThreadScheduler", Math.max(1, Math.min(10, Integer.getInteger("rx3.newthread-priority", 5).intValue())), false);
        threadPoolScheduler = rxThreadFactory;
    }

    @Override
    public final Scheduler2.Worker createWorker() {
        return new NewThreadWorker(threadFactory);
    }
}
