/*
 * Binds the dialog_add_friend_error layout to a holder whose final fields reference its five
 * required child views. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds each child by ID in field order and throws on the first one that is absent. Callers then
 * read the fields, or call getRoot to get the top ConstraintLayout.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class DialogAddFriendErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentDafe;

  @NonNull
  public final Guideline endGuidelineDafe;

  @NonNull
  public final AppCompatButton okDafe;

  @NonNull
  public final Guideline starGuidelineDafe;

  @NonNull
  public final AppCompatTextView titleDafe;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private DialogAddFriendErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentDafe, @NonNull Guideline endGuidelineDafe,
      @NonNull AppCompatButton okDafe, @NonNull Guideline starGuidelineDafe,
      @NonNull AppCompatTextView titleDafe) {
    this.rootView = rootView;
    this.contentDafe = contentDafe;
    this.endGuidelineDafe = endGuidelineDafe;
    this.okDafe = okDafe;
    this.starGuidelineDafe = starGuidelineDafe;
    this.titleDafe = titleDafe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFriendErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied until a container adds it with
    // params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFriendErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs.
    // Attaching, when requested, is done by the addView below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_friend_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFriendErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Lookups follow field order, starting with content_dafe. If only ok_dafe is absent,
      // contentDafe and endGuidelineDafe are found first, and the message names ok_dafe.
      id = R.id.content_dafe;
      AppCompatTextView contentDafe = ViewBindings.findChildViewById(rootView, id);
      if (contentDafe == null) {
        break missingId;
      }

      id = R.id.end_guideline_dafe;
      Guideline endGuidelineDafe = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDafe == null) {
        break missingId;
      }

      id = R.id.ok_dafe;
      AppCompatButton okDafe = ViewBindings.findChildViewById(rootView, id);
      if (okDafe == null) {
        break missingId;
      }

      id = R.id.star_guideline_dafe;
      Guideline starGuidelineDafe = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDafe == null) {
        break missingId;
      }

      id = R.id.title_dafe;
      AppCompatTextView titleDafe = ViewBindings.findChildViewById(rootView, id);
      if (titleDafe == null) {
        break missingId;
      }

      // Runs only after all five lookups return non-null, so every @NonNull field is set. The cast
      // requires the layout's root element to be a ConstraintLayout.
      return new DialogAddFriendErrorBinding((ConstraintLayout) rootView, contentDafe,
          endGuidelineDafe, okDafe, starGuidelineDafe, titleDafe);
    }
    // The break leaves the block before id changes again, so id still names the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
