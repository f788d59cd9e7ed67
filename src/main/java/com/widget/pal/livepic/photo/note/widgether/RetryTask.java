/*
 * Reschedules a config snapshot request on its owner's scheduler with the next attempt number,
 * then returns null.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class RetryTask implements Task2 {

    public final ConfigSnapshot request;
    public final int retryCount;

    public final ConfigCache owner;

    public RetryTask(ConfigCache owner, ConfigSnapshot request, int retryCount) {
        this.owner = owner;
        this.request = request;
        this.retryCount = retryCount;
    }

    @Override
    public final Object execute() {
        // Created with retryCount 2, this schedules attempt 3.
        int attempt = this.retryCount + 1;
        this.owner.scheduler.schedule(this.request, attempt);
        return null;
    }
}
