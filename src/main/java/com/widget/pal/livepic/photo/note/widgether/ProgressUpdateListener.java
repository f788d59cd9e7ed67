/*
 * Each animator frame copies the animated value into the splash progress bar, so the bar follows
 * the animator's duration and interpolation.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.animation.ValueAnimator;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SplashActivity;

/**
 * The splash screen's progress animator drives its progress bar (0 to 100).
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SplashActivity target;

    public ProgressUpdateListener(SplashActivity target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int animator (ValueAnimator.ofInt); a float animator would throw
        // ClassCastException here.
        target.binding.progressBar.setProgress((Integer) animation.getAnimatedValue());
    }
}
