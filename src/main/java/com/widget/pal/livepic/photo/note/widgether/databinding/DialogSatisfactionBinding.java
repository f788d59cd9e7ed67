/*
 * Gives typed access to six views of the dialog_satisfaction layout: two buttons, an image, a text
 * view and two Guidelines under a ConstraintLayout root. inflate expands the layout and hands its
 * root to bind. bind looks up each id in order and either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first missing id. The constructor is
 * private, so bind is the only way to build the object.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class DialogSatisfactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The negative and positive buttons share a type, so their order in the constructor call is the
   * only thing keeping them from being swapped.
   */
  @NonNull
  public final AppCompatButton btnNegativeDsatisfy;

  @NonNull
  public final AppCompatButton btnPositiveDsatisfy;

  /**
   * Guidelines carry no content but are still required; a layout without one makes bind throw.
   */
  @NonNull
  public final Guideline endGuidelineDsatisfy;

  @NonNull
  public final AppCompatImageView illustrationDsatisfy;

  @NonNull
  public final Guideline starGuidelineDsatisfy;

  @NonNull
  public final AppCompatTextView titleDsatisfy;

  /**
   * Called only from bind, after all six lookups have returned non-null views.
   */
  private DialogSatisfactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNegativeDsatisfy, @NonNull AppCompatButton btnPositiveDsatisfy,
      @NonNull Guideline endGuidelineDsatisfy, @NonNull AppCompatImageView illustrationDsatisfy,
      @NonNull Guideline starGuidelineDsatisfy, @NonNull AppCompatTextView titleDsatisfy) {
    this.rootView = rootView;
    this.btnNegativeDsatisfy = btnNegativeDsatisfy;
    this.btnPositiveDsatisfy = btnPositiveDsatisfy;
    this.endGuidelineDsatisfy = endGuidelineDsatisfy;
    this.illustrationDsatisfy = illustrationDsatisfy;
    this.starGuidelineDsatisfy = starGuidelineDsatisfy;
    this.titleDsatisfy = titleDsatisfy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes LayoutParams only, and addView does the attaching. attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_satisfaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSatisfactionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_negative_dsatisfy;
      AppCompatButton btnNegativeDsatisfy = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeDsatisfy == null) {
        break missingId;
      }

      id = R.id.btn_positive_dsatisfy;
      AppCompatButton btnPositiveDsatisfy = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveDsatisfy == null) {
        break missingId;
      }

      id = R.id.end_guideline_dsatisfy;
      Guideline endGuidelineDsatisfy = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDsatisfy == null) {
        break missingId;
      }

      id = R.id.illustration_dsatisfy;
      AppCompatImageView illustrationDsatisfy = ViewBindings.findChildViewById(rootView, id);
      if (illustrationDsatisfy == null) {
        break missingId;
      }

      id = R.id.star_guideline_dsatisfy;
      Guideline starGuidelineDsatisfy = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDsatisfy == null) {
        break missingId;
      }

      id = R.id.title_dsatisfy;
      AppCompatTextView titleDsatisfy = ViewBindings.findChildViewById(rootView, id);
      if (titleDsatisfy == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogSatisfactionBinding((ConstraintLayout) rootView, btnNegativeDsatisfy,
          btnPositiveDsatisfy, endGuidelineDsatisfy, illustrationDsatisfy, starGuidelineDsatisfy,
          titleDsatisfy);
    }
    // For example, with btn_positive_dsatisfy absent, the first lookup passes, the second breaks,
    // and the message names btn_positive_dsatisfy; the four later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
