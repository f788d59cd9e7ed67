/*
 * Gives typed access to fourteen views of the dialog_rating layout under a ConstraintLayout root.
 * They are six LottieAnimationViews, a close image button, two text views, an image, a button, a
 * CustomRatingBar and two Guidelines. Both inflate overloads expand the layout and send its root
 * to bind. bind finds each view by id, stops at the first one it cannot find, and otherwise passes
 * all fourteen to the private constructor. A built instance is immutable, and none of its view
 * fields can be null.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.CustomRatingBar;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * animDr is looked up separately from the five anim_stat animations that follow.
   */
  @NonNull
  public final LottieAnimationView animDr;

  /**
   * The anim_stat views are ordered alphabetically (five, four, one, three, two), not numerically,
   * in the fields, the constructor and bind. All six Lottie arguments share one type, so a swapped
   * pair in the constructor call would still compile but wire the wrong views.
   */
  @NonNull
  public final LottieAnimationView animStatFiveDr;

  @NonNull
  public final LottieAnimationView animStatFourDr;

  @NonNull
  public final LottieAnimationView animStatOneDr;

  @NonNull
  public final LottieAnimationView animStatThreeDr;

  @NonNull
  public final LottieAnimationView animStatTwoDr;

  @NonNull
  public final AppCompatImageButton btnCloseDr;

  @NonNull
  public final AppCompatTextView contentDr;

  @NonNull
  public final Guideline endGuidelineDr;

  @NonNull
  public final AppCompatImageView illustrationDr;

  @NonNull
  public final AppCompatButton primaryBtnDr;

  /**
   * bind assigns the lookup result directly to this type, so the layout must hold a
   * CustomRatingBar, or a subclass of it, at rating_bar_dr. Any other widget there throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CustomRatingBar ratingBarDr;

  @NonNull
  public final Guideline starGuidelineDr;

  @NonNull
  public final AppCompatTextView titleDr;

  /**
   * Private, so the only path to an instance is bind after all fourteen lookups succeed.
   */
  private DialogRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animDr, @NonNull LottieAnimationView animStatFiveDr,
      @NonNull LottieAnimationView animStatFourDr, @NonNull LottieAnimationView animStatOneDr,
      @NonNull LottieAnimationView animStatThreeDr, @NonNull LottieAnimationView animStatTwoDr,
      @NonNull AppCompatImageButton btnCloseDr, @NonNull AppCompatTextView contentDr,
      @NonNull Guideline endGuidelineDr, @NonNull AppCompatImageView illustrationDr,
      @NonNull AppCompatButton primaryBtnDr, @NonNull CustomRatingBar ratingBarDr,
      @NonNull Guideline starGuidelineDr, @NonNull AppCompatTextView titleDr) {
    this.rootView = rootView;
    this.animDr = animDr;
    this.animStatFiveDr = animStatFiveDr;
    this.animStatFourDr = animStatFourDr;
    this.animStatOneDr = animStatOneDr;
    this.animStatThreeDr = animStatThreeDr;
    this.animStatTwoDr = animStatTwoDr;
    this.btnCloseDr = btnCloseDr;
    this.contentDr = contentDr;
    this.endGuidelineDr = endGuidelineDr;
    this.illustrationDr = illustrationDr;
    this.primaryBtnDr = primaryBtnDr;
    this.ratingBarDr = ratingBarDr;
    this.starGuidelineDr = starGuidelineDr;
    this.titleDr = titleDr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting LayoutParams, while addView below
    // attaches. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.anim_dr;
      // The fourteen lookups run in field order. Each lookup overwrites id before it runs, so
      // after a break, id always holds the one that failed.
      LottieAnimationView animDr = ViewBindings.findChildViewById(rootView, id);
      if (animDr == null) {
        break missingId;
      }

      id = R.id.anim_stat_five_dr;
      LottieAnimationView animStatFiveDr = ViewBindings.findChildViewById(rootView, id);
      if (animStatFiveDr == null) {
        break missingId;
      }

      id = R.id.anim_stat_four_dr;
      LottieAnimationView animStatFourDr = ViewBindings.findChildViewById(rootView, id);
      if (animStatFourDr == null) {
        break missingId;
      }

      id = R.id.anim_stat_one_dr;
      LottieAnimationView animStatOneDr = ViewBindings.findChildViewById(rootView, id);
      if (animStatOneDr == null) {
        break missingId;
      }

      id = R.id.anim_stat_three_dr;
      LottieAnimationView animStatThreeDr = ViewBindings.findChildViewById(rootView, id);
      if (animStatThreeDr == null) {
        break missingId;
      }

      id = R.id.anim_stat_two_dr;
      LottieAnimationView animStatTwoDr = ViewBindings.findChildViewById(rootView, id);
      if (animStatTwoDr == null) {
        break missingId;
      }

      id = R.id.btn_close_dr;
      AppCompatImageButton btnCloseDr = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDr == null) {
        break missingId;
      }

      id = R.id.content_dr;
      AppCompatTextView contentDr = ViewBindings.findChildViewById(rootView, id);
      if (contentDr == null) {
        break missingId;
      }

      id = R.id.end_guideline_dr;
      Guideline endGuidelineDr = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDr == null) {
        break missingId;
      }

      id = R.id.illustration_dr;
      AppCompatImageView illustrationDr = ViewBindings.findChildViewById(rootView, id);
      if (illustrationDr == null) {
        break missingId;
      }

      id = R.id.primary_btn_dr;
      AppCompatButton primaryBtnDr = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtnDr == null) {
        break missingId;
      }

      id = R.id.rating_bar_dr;
      CustomRatingBar ratingBarDr = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarDr == null) {
        break missingId;
      }

      id = R.id.star_guideline_dr;
      Guideline starGuidelineDr = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDr == null) {
        break missingId;
      }

      id = R.id.title_dr;
      AppCompatTextView titleDr = ViewBindings.findChildViewById(rootView, id);
      if (titleDr == null) {
        break missingId;
      }

      // The arguments must match the constructor's positional order. The cast requires the layout
      // root to be a ConstraintLayout.
      return new DialogRatingBinding((ConstraintLayout) rootView, animDr, animStatFiveDr,
          animStatFourDr, animStatOneDr, animStatThreeDr, animStatTwoDr, btnCloseDr, contentDr,
          endGuidelineDr, illustrationDr, primaryBtnDr, ratingBarDr, starGuidelineDr, titleDr);
    }
    // For example, if anim_dr and every anim_stat view exist but btn_close_dr does not, the
    // seventh lookup breaks, the message names btn_close_dr, and the remaining seven ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
