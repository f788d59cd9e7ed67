package com.widget.pal.livepic.photo.note.widgether;

import promote.core.ConfigApplication;

/**
 * A step that a Runnable's caller runs: a subclass's perform (InitTask, run by AdRefreshTask), or
 * the step of the given kind for its owner (25: ConfigApplication's check, 700 ms after the last
 * activity paused, that the app has gone to the background).
 */
public class BackgroundTask implements Runnable {
    public final Object owner;
    public final int kind;

    public BackgroundTask() {
        this(null, 0);
    }

    public BackgroundTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void perform() {
        if (kind == 25) {
            ConfigApplication application = (ConfigApplication) owner;
            // No activity resumed since: the app is paused, and stopped if none is started either.
            if (application.resumedCount == 0) {
                application.firstResume = true;
                ConfigApplication.lifecycleState = 3;
            }
            application.notifyAllStopped();
        }
    }

    @Override
    public void run() {
        perform();
    }
}
