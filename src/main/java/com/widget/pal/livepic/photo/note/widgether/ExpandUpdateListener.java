/*
 * On each animation frame, re-clips either the file-pick folder list or the history category list
 * through AnimHelper.clipToRest, picked by kind; the animated value itself is not read.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.animation.ValueAnimator;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FilePickActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetShareHistoryActivity;
import com.widget.pal.livepic.photo.note.widgether.utils.AnimHelper;

/**
 * Update listener chosen by kind. 0: the file-pick folder list slides up; 1: the history screen's
 * category list slides down.
 */
public final class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public ExpandUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // kind 0 means target must be a FilePickActivity; any other kind casts to
        // WidgetShareHistoryActivity, so a mismatched target throws ClassCastException on the
        // first frame.
        if (kind == 0) {
            AnimHelper.clipToRest(((FilePickActivity) target).binding.rvFolder);
        } else {
            AnimHelper.clipToRest(((WidgetShareHistoryActivity) target).binding.rvCategory);
        }
    }
}
