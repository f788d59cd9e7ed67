package com.widget.pal.livepic.photo.note.widgether;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ActionRunnable2 implements Runnable {
    public final int taskId;

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Only reads the receiver's static field
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                com.inmobi.media.g5.c();
                return;
            case 2:
                com.inmobi.media.h2.a();
                return;
            case 3:
                com.inmobi.media.o2.a();
                return;
            case 4:
                Analytics.logEvent("account_page_click", "change_avatar");
                return;
            default:
                return;
        }
    }

    public ActionRunnable2(int i) {
        this.taskId = i;
    }
}
