/*
 * Task run inside a critical section. It records a failure for a batch of items, then sets the
 * next call time for a listener from the owner's clock.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class ScheduleTask implements CriticalSectionGuard.Task2 {
    public final ConfigCache owner;
    public final Iterable items;
    public final ConfigSnapshot listener;
    public final long delayMillis;

    public ScheduleTask(ConfigCache owner, Iterable items, ConfigSnapshot listener, long delayMillis) {
        this.owner = owner;
        this.items = items;
        this.listener = listener;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        PersistedEventStore eventStore = this.owner.eventStore;
        eventStore.recordFailure(this.items);
        // The next call time is the clock's time plus the delay; for example, time 1000 with delay
        // 500 gives 1500.
        eventStore.recordNextCallTime(this.owner.clock.getTime() + this.delayMillis, this.listener);
        return null;
    }

}
