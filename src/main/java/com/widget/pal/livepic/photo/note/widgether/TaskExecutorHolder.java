package com.widget.pal.livepic.photo.note.widgether;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The ad framework's threads: background runs the ad network's start (AdInitConfigManager). */
public final class TaskExecutorHolder {
    private static final TaskExecutorHolder INSTANCE = new TaskExecutorHolder();

    public final Pool executors = new Pool();

    public static TaskExecutorHolder getInstance() {
        return INSTANCE;
    }

    public static final class Pool {
        /** One daemon thread, so it never keeps the process alive on its own. */
        public final Executor background = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "ad-background");
            thread.setDaemon(true);
            return thread;
        });
    }
}
