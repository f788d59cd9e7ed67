/*
 * Animates a send progress value: one shared instance counts an integer from 0 to 99 over two
 * seconds and reports each frame to its listener. This class reports success or failure only on
 * the frame that reaches 99, using the pending flags. startAnimation clears those flags on each
 * run.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public class ProgressBarAnimatorManager {
    public static ProgressBarAnimatorManager instance;
    public OnSendProgressListener listener;
    public ValueAnimator animator;
    public boolean reachedEnd = false;
    public boolean failurePending = false;
    public boolean successPending = false;

    public static synchronized ProgressBarAnimatorManager getInstance() {
        if (instance == null) {
            instance = new ProgressBarAnimatorManager();
        }
        return instance;
    }

    public interface OnSendProgressListener {
        void onProgress(int progress);

        void onSuccess();

        void onFailure();
    }

    public final void startAnimation() {
        reachedEnd = false;
        failurePending = false;
        successPending = false;

        // Cancelling the old animator first stops it from sending its own progress values to the
        // same listener alongside the new run.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        animator = new ValueAnimator();
        animator.setIntValues(0, 99);
        animator.setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (listener != null) {
                    listener.onProgress(value);
                }

                // The two pending flags are checked independently, so if both are set, onFailure
                // runs before onSuccess.
                if (value >= 99) {
                    reachedEnd = true;
                    if (failurePending) {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                    if (successPending) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }
                }
            }
        });
        animator.start();
    }

}
