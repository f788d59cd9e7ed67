package com.widget.pal.livepic.photo.note.widgether;

import android.animation.ValueAnimator;
import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FilePickActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetShareHistoryActivity;
import com.widget.pal.livepic.photo.note.widgether.utils.AnimHelper;

/**
 * Update listener chosen by kind. 0: the file-pick folder list slides in; 1: the history screen's
 * clear button fades in, shown when the presenter allows it.
 */
public final class ClearAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public ClearAlphaListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 0) {
            AnimHelper.clipToRest(((FilePickActivity) target).binding.rvFolder);
        } else {
            WidgetShareHistoryActivity activity = (WidgetShareHistoryActivity) target;
            if (activity.presenter.clearVisible) {
                activity.binding.btnClearHistoryAwsh.setVisibility(View.VISIBLE);
            }
        }
    }
}
