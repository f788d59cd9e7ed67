/*
 * A star rating dialog. An intro Lottie animation plays first, and when it ends the rating bar
 * takes its place. Each redraw of the bar rewrites the title, message and primary button to suit
 * the current star count. Cancelling the dialog logs an analytics event. The buttons and the
 * rating bar hand this fragment to separate listener classes, and the Listener interface declares
 * the close and primary callbacks a host supplies.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.BackClickListener;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.RatingBarListener;
import com.widget.pal.livepic.photo.note.widgether.ViewClickDispatcher;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogRatingBinding;

public class RatingDialog extends BaseDialogFragment<DialogRatingBinding, RatingDialog.Listener> {
    public LottieAnimationView lottieView;
    /**
     * Fades animStatOneDr out over 168 ms; on its end, lottieView is hidden and reset to full
     * alpha.
     */
    public ObjectAnimator animator;
    public float progressRatio;

    @Override
    public final void onCancel(@NonNull DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // onCancel runs for back presses or outside touches, not for a plain dismiss(), so only
        // those paths log close_without_rate.
        Analytics.logEvent("rate_dialog_click", "close_without_rate");
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        // The base implementation runs before any binding access below.
        super.onViewCreated(view, bundle);
        // Close and primary buttons get different listener classes with codes 8 and 7; what each
        // click does is decided there.
        this.binding.btnCloseDr.setOnClickListener(new ViewClickDispatcher(this, 8));
        this.binding.primaryBtnDr.setOnClickListener(new BackClickListener(this, 7));
        LottieAnimationView lottieAnimationView = this.binding.animDr;
        // Swap the intro animation for the rating bar once it has played
        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // GONE, unlike INVISIBLE, removes the animation from layout, so the rating bar
                // takes its place once the intro has played.
                RatingDialog.this.binding.animDr.setVisibility(View.GONE);
                RatingDialog.this.binding.ratingBarDr.setVisibility(View.VISIBLE);
            }
        });
        this.binding.ratingBarDr.setOnRatingBarChangeListener(new RatingBarListener(this));
        // Runs each time the bar's drawable is invalidated. The texts therefore follow every star
        // change, and the integer progress is widened to float, so progress 4 selects the 4.0f
        // branch.
        this.binding.ratingBarDr.setOnInvalidateDrawable(new Runnable() {
            @Override
            public final void run() {
                RatingDialog.this.updateRatingViews(RatingDialog.this.binding.ratingBarDr.getProgress());
            }
        });
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.binding.animStatOneDr, "alpha", 1.0f, 0.0f);
        this.animator = ofFloat;
        ofFloat.setInterpolator(new FastOutSlowInInterpolator());
        this.animator.setDuration(168L);
        // Restoring alpha to 1 after hiding means the view appears fully opaque the next time it
        // is made visible.
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                RatingDialog.this.lottieView.setVisibility(View.INVISIBLE);
                RatingDialog.this.lottieView.setAlpha(1.0f);
            }
        });
        // Inherited width fraction for this dialog, assigned after view setup.
        this.widthRatio = 0.79f;
    }

    // Updates title, message and primary button to match the selected star count
    private void updateRatingViews(float f) {
        int msgId01;
        int msgId02;
        int drawableId;
        int btnTextStrId;
        int colorId;
        // Exact float comparisons work because the value comes from an integer progress; 0 stars
        // shows the inactive button colour.
        if (f == 0.0f) {
            msgId01 = R.string.thanks_for_support;
            msgId02 = R.string.request_five_star_rating;
            colorId = R.color.btn_inactivated_text_color_on_rating_dialog;
            drawableId = R.drawable.c40_s_261c1d1e;
            btnTextStrId = R.string.rate;
        } else if (f == 1.0f || f == 2.0f || f == 3.0f) {
            msgId01 = R.string.so_sorry;
            msgId02 = R.string.request_feedback;
            colorId = R.color.btn_active_text_color_on_rating_dialog;
            drawableId = R.drawable.bg_btn_feedback;
            btnTextStrId = R.string.feedback;
        } else if (f == 4.0f) {
            msgId01 = R.string.like_you_too;
            msgId02 = R.string.request_feedback;
            colorId = R.color.btn_active_text_color_on_rating_dialog;
            drawableId = R.drawable.bg_btn_feedback;
            btnTextStrId = R.string.feedback;
        } else if (f != 5.0f) {
            return;
        } else {
            // Five stars keeps the four-star title but swaps in the Google Play request, button
            // text and its own background.
            msgId02 = R.string.request_rating_best_on_gp;
            btnTextStrId = R.string.rate_on_google_play;
            drawableId = R.drawable.c40_s_ffe939;
            msgId01 = R.string.like_you_too;
            colorId = R.color.btn_active_text_color_on_rating_dialog;
        }
        // All branches that reach here have set all five ids, so the views always change as one.
        this.binding.titleDr.setText(msgId01);
        this.binding.contentDr.setText(msgId02);
        this.binding.primaryBtnDr.setTextColor(ResourcesCompat.getColor(getResources(), colorId, null));
        this.binding.primaryBtnDr.setBackgroundResource(drawableId);
        this.binding.primaryBtnDr.setText(btnTextStrId);
    }

    /**
     * Host callbacks for closing and for the primary action, on top of the base listener.
     */
    public interface Listener extends BaseDialogFragmentListener {
        void onCloseRequested();

        void onPrimaryAction();
    }

    public static final int defaultValue = 0;
}
