/*
 * Logs the set-name screen's change-avatar click as one analytics event each time it is run, on
 * whichever thread calls run.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SetNameActivity;

/**
 * Runnable chosen by kind; 19: the set-name screen's change-avatar dialog opened (logged).
 */
public final class ChangeAvatarAction implements Runnable {
    public final SetNameActivity activity;
    public final int kind;

    public ChangeAvatarAction(SetNameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The event name and value are fixed, so every run logs the same pair and repeated runs
        // log repeats.
        Analytics.logEvent("register_personal_page_click", "change_avatar");
    }
}
