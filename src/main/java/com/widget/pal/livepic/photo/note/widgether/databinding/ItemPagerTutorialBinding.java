/*
 * Binds the item_pager_tutorial layout, holding its two guidelines, the Lottie illustration, the
 * description text and the step index text as final fields over a ConstraintLayout root. inflate
 * creates the tree without letting the inflater attach it, adds it to the parent only when asked,
 * and hands it to bind. bind finds the five children by ID in a fixed order. A holder exists only
 * when all five are found; otherwise bind throws with the resource name of the first missing ID.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class ItemPagerTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuidelineIt;

  @NonNull
  public final LottieAnimationView illustrationIt;

  @NonNull
  public final Guideline startGuidelineIt;

  @NonNull
  public final AppCompatTextView tvDescIt;

  @NonNull
  public final AppCompatTextView tvStepIndexIt;

  private ItemPagerTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuidelineIt, @NonNull LottieAnimationView illustrationIt,
      @NonNull Guideline startGuidelineIt, @NonNull AppCompatTextView tvDescIt,
      @NonNull AppCompatTextView tvStepIndexIt) {
    this.rootView = rootView;
    this.endGuidelineIt = endGuidelineIt;
    this.illustrationIt = illustrationIt;
    this.startGuidelineIt = startGuidelineIt;
    this.tvDescIt = tvDescIt;
    this.tvStepIndexIt = tvStepIndexIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent-derived layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater; passing true for
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_pager_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerTutorialBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Guidelines are looked up like any other child, so a layout that drops either guideline makes
    // bind throw even though the binding only reads them as fields.
    missingId: {
      id = R.id.end_guideline_it;
      Guideline endGuidelineIt = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineIt == null) {
        break missingId;
      }

      id = R.id.illustration_it;
      // The lookup's generic result is checked when it is assigned, so a view with this ID that is
      // not a LottieAnimationView throws ClassCastException here rather than breaking out.
      LottieAnimationView illustrationIt = ViewBindings.findChildViewById(rootView, id);
      if (illustrationIt == null) {
        break missingId;
      }

      id = R.id.start_guideline_it;
      Guideline startGuidelineIt = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineIt == null) {
        break missingId;
      }

      id = R.id.tv_desc_it;
      AppCompatTextView tvDescIt = ViewBindings.findChildViewById(rootView, id);
      if (tvDescIt == null) {
        break missingId;
      }

      id = R.id.tv_step_index_it;
      AppCompatTextView tvStepIndexIt = ViewBindings.findChildViewById(rootView, id);
      if (tvStepIndexIt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; if the layout's root type changes, binding fails at
      // this cast even when all five children were found.
      return new ItemPagerTutorialBinding((ConstraintLayout) rootView, endGuidelineIt,
          illustrationIt, startGuidelineIt, tvDescIt, tvStepIndexIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
