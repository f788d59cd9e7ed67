package com.widget.pal.livepic.photo.note.widgether;

import android.os.Handler;

/**
 * The load timeout of AdManager.refreshAds: checks every second until the splash ad is loaded or
 * timeoutMillis have passed since startTime, then runs task (InitTask: the interstitials' load).
 */
public final class AdRefreshTask implements Runnable {
    public final Runnable task;
    public final long startTime;
    public final int timeoutMillis;
    public final Handler handler;

    public AdRefreshTask(Runnable task, long startTime, int timeoutMillis, Handler handler) {
        this.task = task;
        this.startTime = startTime;
        this.timeoutMillis = timeoutMillis;
        this.handler = handler;
    }

    @Override
    public void run() {
        AdUnit splashUnit = AdManagerCore.INSTANCE.getState().primary;
        if ((splashUnit != null && splashUnit.ad != null) || System.currentTimeMillis() - startTime >= timeoutMillis) {
            AdRefreshScheduler.state = 2;
            task.run();
        } else {
            AdRefreshScheduler.state = 1;
            handler.postDelayed(this, 1000L);
        }
    }
}
