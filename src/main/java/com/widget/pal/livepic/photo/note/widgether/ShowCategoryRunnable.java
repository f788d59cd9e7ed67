package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetShareHistoryActivity;

/**
 * Runnable chosen by kind; 20: once the history screen's category list has been laid out, it
 * slides in from fully above.
 */
public final class ShowCategoryRunnable implements Runnable {
    public final WidgetShareHistoryActivity activity;
    public final int kind;

    public ShowCategoryRunnable(WidgetShareHistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.expandAnimator.setFloatValues(-activity.categoryOffset, 0f);
        activity.expandSet.start();
    }
}
