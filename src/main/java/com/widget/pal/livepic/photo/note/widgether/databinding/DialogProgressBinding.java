/*
 * Binds the dialog_progress layout to two typed fields, an image view and a text view, under a
 * ConstraintLayout root. inflate expands the layout and hands the root to bind, which checks both
 * lookups before building the object, so a returned binding never holds a null view.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id tv_loading_al is bound as an AppCompatImageView, not a text view. If the layout
   * declares an incompatible type at that id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvLoadingAl;

  @NonNull
  public final TextView tvProgress;

  private DialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tvLoadingAl, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.tvLoadingAl = tvLoadingAl;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size LayoutParams for it without attaching; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_loading_al;
      AppCompatImageView tvLoadingAl = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingAl == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the layout root.
      return new DialogProgressBinding((ConstraintLayout) rootView, tvLoadingAl, tvProgress);
    }
    // If tv_loading_al is missing, the message names it and tvProgress is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
