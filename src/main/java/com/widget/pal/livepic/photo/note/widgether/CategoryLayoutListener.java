package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetShareHistoryActivity;

/**
 * Keeps the history screen's category list height, the distance its expand and collapse
 * animations slide.
 */
public final class CategoryLayoutListener implements View.OnLayoutChangeListener {
    public final WidgetShareHistoryActivity activity;

    public CategoryLayoutListener(WidgetShareHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        activity.categoryOffset = bottom - top;
    }
}
