/*
 * Shows upload or processing progress over the video crop screen: a spinning indicator plus a
 * percentage label. The constructor starts an endlessly repeating rotation on the indicator. A
 * window attach listener then keeps that animation in step with the view, stopping it on detach
 * and restarting it on reattach. Callers push values through setProgress, which caps them at 100
 * before display.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

import com.widget.pal.livepic.photo.note.widgether.base.BaseDialog;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogProgressBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.VideoCropActivity;

public class ProgressDialog extends BaseDialog<DialogProgressBinding> {
    public ProgressDialog(@NonNull VideoCropActivity videoCropActivity) {
        super(videoCropActivity);
        // Spin the loading indicator endlessly
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.binding.tvLoadingAl, "rotation", 0.0f, 360.0f);
        // One full turn takes 1.2 seconds, and RESTART with INFINITE jumps back to 0 degrees at
        // the end of each turn.
        ofFloat.setDuration(1200L);
        ofFloat.setRepeatMode(ObjectAnimator.RESTART);
        ofFloat.setRepeatCount(ObjectAnimator.INFINITE);
        ofFloat.start();
        this.binding.tvLoadingAl.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // A cancelled animator reports not started, so reattaching the view restarts the
                // spin from 0 degrees.
                if (!ofFloat.isStarted()) ofFloat.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Cancelling on detach stops an infinite animator from running for a view that is
                // off screen.
                ofFloat.cancel();
            }
        });
    }

    public final void setProgress(int progress) {
        // Values above 100 are capped, so 130 shows "100%" while 42 shows "42%".
        if(progress > 100) progress = 100;
        this.binding.tvProgress.setText(progress + "%");
    }
}
