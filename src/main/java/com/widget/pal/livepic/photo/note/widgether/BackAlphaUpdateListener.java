/*
 * On every frame of the fade, the file-pick screen's back icon is set visible, so it is never left
 * hidden while its alpha animates.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.animation.ValueAnimator;
import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FilePickActivity;

/**
 * The file-pick screen's back button fades in: shown from the first frame.
 */
public final class BackAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FilePickActivity target;

    public BackAlphaUpdateListener(FilePickActivity target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Repeated calls on later frames leave the view unchanged.
        target.binding.ivBack.setVisibility(View.VISIBLE);
    }
}
