/*
 * Loading indicator dialog that keeps one view spinning. onCreate sets the inherited
 * customWindowSize flag. onViewCreated starts a rotation of one full turn every 1200 ms that
 * repeats forever, and onDestroyView cancels it. The dialog uses only the base listener type and
 * declares no callbacks of its own.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialogFragment<DialogLoadingBinding, BaseDialogFragment.BaseDialogFragmentListener> {

    private ObjectAnimator animator;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set in onCreate, after super, so the flag is already true by the time the view
        // is built.
        customWindowSize = true;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        animator= ObjectAnimator.ofFloat(binding.tvLoadingAl, "rotation", 0f, 360f);
        animator.setDuration(1200);
        // Each cycle runs from 0 to 360 degrees and then restarts at 0, which looks the same as
        // 360, so the spin shows no jump between cycles.
        animator.setRepeatMode(ValueAnimator.RESTART);//重新从头开始
        animator.setRepeatCount(ValueAnimator.INFINITE);//无限转
        animator.start();
    }

    @Override
    public void onDestroyView() {
        // An infinite animator never ends by itself, so it is cancelled here while the view still
        // exists. Clearing the field lets a later view creation start a fresh animator.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDestroyView();
    }
}
