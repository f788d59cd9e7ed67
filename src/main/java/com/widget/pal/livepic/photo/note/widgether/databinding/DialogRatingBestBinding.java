/*
 * Gives typed access to seven views of the dialog_rating_best layout: a close image button, two
 * text views, an image, a button and two Guidelines, all under a ConstraintLayout root. inflate
 * expands the layout and passes its root to bind. bind searches each id in a fixed order and
 * either returns a fully built binding or throws a NullPointerException naming the first id it
 * could not find. Fields are final and set once in the private constructor.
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

import com.widget.pal.livepic.photo.note.widgether.R;

public final class DialogRatingBestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCloseDrb;

  @NonNull
  public final AppCompatTextView contentDrb;

  /**
   * A Guideline draws nothing but is still a required lookup in bind, so removing either guideline
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endGuidelineDrb;

  @NonNull
  public final AppCompatImageView illustrationDrb;

  @NonNull
  public final AppCompatButton ratingOnGpDrb;

  @NonNull
  public final Guideline starGuidelineDrb;

  @NonNull
  public final AppCompatTextView titleDrb;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private DialogRatingBestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCloseDrb, @NonNull AppCompatTextView contentDrb,
      @NonNull Guideline endGuidelineDrb, @NonNull AppCompatImageView illustrationDrb,
      @NonNull AppCompatButton ratingOnGpDrb, @NonNull Guideline starGuidelineDrb,
      @NonNull AppCompatTextView titleDrb) {
    this.rootView = rootView;
    this.btnCloseDrb = btnCloseDrb;
    this.contentDrb = contentDrb;
    this.endGuidelineDrb = endGuidelineDrb;
    this.illustrationDrb = illustrationDrb;
    this.ratingOnGpDrb = ratingOnGpDrb;
    this.starGuidelineDrb = starGuidelineDrb;
    this.titleDrb = titleDrb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; the attaching happens in addView below. That
    // path requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rating_best, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close_drb;
      // findChildViewById returns a View subtype chosen by the assignment, so a mismatched widget
      // type at this id throws ClassCastException rather than returning null.
      AppCompatImageButton btnCloseDrb = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDrb == null) {
        break missingId;
      }

      id = R.id.content_drb;
      AppCompatTextView contentDrb = ViewBindings.findChildViewById(rootView, id);
      if (contentDrb == null) {
        break missingId;
      }

      id = R.id.end_guideline_drb;
      Guideline endGuidelineDrb = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDrb == null) {
        break missingId;
      }

      id = R.id.illustration_drb;
      AppCompatImageView illustrationDrb = ViewBindings.findChildViewById(rootView, id);
      if (illustrationDrb == null) {
        break missingId;
      }

      id = R.id.rating_on_gp_drb;
      AppCompatButton ratingOnGpDrb = ViewBindings.findChildViewById(rootView, id);
      if (ratingOnGpDrb == null) {
        break missingId;
      }

      id = R.id.star_guideline_drb;
      Guideline starGuidelineDrb = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDrb == null) {
        break missingId;
      }

      id = R.id.title_drb;
      AppCompatTextView titleDrb = ViewBindings.findChildViewById(rootView, id);
      if (titleDrb == null) {
        break missingId;
      }

      // Every local is non-null here. The cast throws ClassCastException if the root element is
      // not a ConstraintLayout.
      return new DialogRatingBestBinding((ConstraintLayout) rootView, btnCloseDrb, contentDrb,
          endGuidelineDrb, illustrationDrb, ratingOnGpDrb, starGuidelineDrb, titleDrb);
    }
    // The lookup order decides which id is reported. With both btn_close_drb and title_drb
    // missing, the break happens at btn_close_drb first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
