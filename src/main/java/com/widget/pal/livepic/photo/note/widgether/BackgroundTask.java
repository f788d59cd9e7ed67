package com.widget.pal.livepic.photo.note.widgether;

/** A step of the ad framework that a Runnable's caller runs (InitTask, run by AdRefreshTask). */
public abstract class BackgroundTask implements Runnable {

    public abstract void perform();

    @Override
    public void run() {
        perform();
    }
}
