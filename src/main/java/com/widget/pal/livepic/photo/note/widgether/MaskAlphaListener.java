package com.widget.pal.livepic.photo.note.widgether;

import android.animation.ValueAnimator;
import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetShareHistoryActivity;

/**
 * Update listener chosen by kind; 1: the history screen's category mask fades in, shown from the
 * first frame.
 */
public final class MaskAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final WidgetShareHistoryActivity target;
    public final int kind;

    public MaskAlphaListener(WidgetShareHistoryActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        target.binding.categoryListMaskAwsh.setVisibility(View.VISIBLE);
    }
}
