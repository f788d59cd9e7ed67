/*
 * On every frame of the fade, the history screen's back icon is set visible, so it is never left
 * hidden while its alpha animates.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.animation.ValueAnimator;
import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetShareHistoryActivity;

/**
 * The history screen's back button fades in: shown from the first frame.
 */
public final class BackAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final WidgetShareHistoryActivity target;

    public BackAlphaListener(WidgetShareHistoryActivity target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Setting the same visibility again on later frames changes nothing.
        target.binding.ivBack.setVisibility(View.VISIBLE);
    }
}
