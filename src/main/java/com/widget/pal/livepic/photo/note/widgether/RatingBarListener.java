/*
 * Reacts to rating-bar changes in the rating dialog by playing the Lottie animation of the newly
 * chosen star and, when the previous rating also named a star, starting the dialog's shared
 * animator on that earlier star. The dialog's progressRatio carries the last rating from one call
 * to the next, so each change is compared with it and then overwrites it.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;
import android.widget.RatingBar;

import com.airbnb.lottie.LottieAnimationView;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogRatingBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.RatingDialog;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialog dialog;

    public RatingBarListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        boolean isRunning;
        RatingDialog ratingDialog = this.dialog;
        int defaultValue = RatingDialog.defaultValue;
        // Holds the five star views in order, so a rating of n maps to index n - 1.
        LottieAnimationView[] lottieAnimationViewArr = new LottieAnimationView[5];
        DialogRatingBinding dialogRatingBinding = ratingDialog.binding;
        LottieAnimationView lottieAnimationView = dialogRatingBinding.animStatOneDr;
        LottieAnimationView animStatTwoDr = dialogRatingBinding.animStatTwoDr;
        LottieAnimationView animStatThreeDr = dialogRatingBinding.animStatThreeDr;
        LottieAnimationView animStatFourDr = dialogRatingBinding.animStatFourDr;
        LottieAnimationView animStatFiveDr = dialogRatingBinding.animStatFiveDr;
        lottieAnimationViewArr[0] = lottieAnimationView;
        lottieAnimationViewArr[1] = animStatTwoDr;
        lottieAnimationViewArr[2] = animStatThreeDr;
        lottieAnimationViewArr[3] = animStatFourDr;
        lottieAnimationViewArr[4] = animStatFiveDr;
        // Rounds the float rating to a zero-based star index: 3.4 rounds to 3 and gives index 2,
        // while a rating of 0 gives -1, which matches no star.
        int i = Math.round(f) - 1;
        // The previous rating is turned into an index the same way, so a first change away from 0
        // finds no earlier star.
        int i2 = Math.round(ratingDialog.progressRatio) - 1;
        // Target the star of the previous rating, if any, with the dialog's animator
        if (i2 >= 0 && i2 < 5) {
            isRunning = true;
            LottieAnimationView previous = lottieAnimationViewArr[i2];
            ratingDialog.animator.setTarget(previous);
            ratingDialog.lottieView = previous;
        } else {
            isRunning = false;
        }
        if (i >= 0 && i < 5) {
            LottieAnimationView lottieAnimationView2 = lottieAnimationViewArr[i];
            lottieAnimationView2.setVisibility(View.VISIBLE);
            lottieAnimationView2.playAnimation();
            // The animator starts only when both the previous and the new index fall within the
            // five stars.
            if (isRunning) {
                ratingDialog.animator.start();
            }
        }
        // Stored even when out of range, so the next change compares against this rating.
        ratingDialog.progressRatio = f;
    }
}
