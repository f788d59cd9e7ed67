package com.widget.pal.livepic.photo.note.widgether;

import android.animation.ValueAnimator;
import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FilePickActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetShareHistoryActivity;
import com.widget.pal.livepic.photo.note.widgether.utils.AnimHelper;

/**
 * Update listener chosen by kind. 0: the file-pick mask fades in, shown from the first frame;
 * 1: the history screen's category list slides up.
 */
public final class CollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public CollapseUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 0) {
            ((FilePickActivity) target).binding.maskAfp.setVisibility(View.VISIBLE);
        } else {
            AnimHelper.clipToRest(((WidgetShareHistoryActivity) target).binding.rvCategory);
        }
    }
}
