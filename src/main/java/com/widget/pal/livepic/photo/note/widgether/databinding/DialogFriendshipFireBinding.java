/*
 * Turns the friendship-fire dialog layout into an object exposing its root and six required child
 * views: two texts, an image, an OK button and two guidelines. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind resolves each child by id in order and
 * throws a NullPointerException naming the first one that is absent. Because only bind reaches the
 * private constructor, every field of a returned instance is set and stays fixed.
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

public final class DialogFriendshipFireBinding implements ViewBinding {
  /**
   * Private root, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentDff;

  @NonNull
  public final Guideline endGuidelineDff;

  @NonNull
  public final AppCompatImageView illustrationDff;

  @NonNull
  public final AppCompatButton okDff;

  @NonNull
  public final Guideline starGuidelineDff;

  @NonNull
  public final AppCompatTextView titleDff;

  /**
   * Private so that a binding can only be made by bind, after its checks.
   */
  private DialogFriendshipFireBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentDff, @NonNull Guideline endGuidelineDff,
      @NonNull AppCompatImageView illustrationDff, @NonNull AppCompatButton okDff,
      @NonNull Guideline starGuidelineDff, @NonNull AppCompatTextView titleDff) {
    this.rootView = rootView;
    this.contentDff = contentDff;
    this.endGuidelineDff = endGuidelineDff;
    this.illustrationDff = illustrationDff;
    this.okDff = okDff;
    this.starGuidelineDff = starGuidelineDff;
    this.titleDff = titleDff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendshipFireBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendshipFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent contributes layout params only; the flag
    // below decides whether to attach.
    View root = inflater.inflate(R.layout.dialog_friendship_fire, parent, false);
    // A true flag with a null parent fails at addView; pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendshipFireBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups follow field order; the id variable is overwritten before each one, so on a break it
    // holds the id that failed, such as ok_dff when only the button is missing.
    missingId: {
      id = R.id.content_dff;
      AppCompatTextView contentDff = ViewBindings.findChildViewById(rootView, id);
      if (contentDff == null) {
        break missingId;
      }

      id = R.id.end_guideline_dff;
      Guideline endGuidelineDff = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDff == null) {
        break missingId;
      }

      id = R.id.illustration_dff;
      AppCompatImageView illustrationDff = ViewBindings.findChildViewById(rootView, id);
      if (illustrationDff == null) {
        break missingId;
      }

      id = R.id.ok_dff;
      AppCompatButton okDff = ViewBindings.findChildViewById(rootView, id);
      if (okDff == null) {
        break missingId;
      }

      id = R.id.star_guideline_dff;
      Guideline starGuidelineDff = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDff == null) {
        break missingId;
      }

      id = R.id.title_dff;
      AppCompatTextView titleDff = ViewBindings.findChildViewById(rootView, id);
      if (titleDff == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout.
      return new DialogFriendshipFireBinding((ConstraintLayout) rootView, contentDff,
          endGuidelineDff, illustrationDff, okDff, starGuidelineDff, titleDff);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
