/*
 * Runnable that acts on its task id when run: id 4 logs the change-avatar click on the account
 * page, and every other id does nothing.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class ActionRunnable2 implements Runnable {
    public final int taskId;

    @Override
    public final void run() {
        switch (this.taskId) {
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
