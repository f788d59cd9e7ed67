/*
 * Binds the item_photo_widget_layout layout, exposing the photoChecked view and a RoundedImageView
 * beneath a ConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind
 * needs both children to be present and otherwise throws with the missing ID's resource name, so
 * callers get either a complete holder or an exception.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class ItemPhotoWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View photoChecked;

  @NonNull
  public final RoundedImageView roundedImageView;

  private ItemPhotoWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View photoChecked, @NonNull RoundedImageView roundedImageView) {
    this.rootView = rootView;
    this.photoChecked = photoChecked;
    this.roundedImageView = roundedImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root reaches parent only through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoWidgetLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // photoChecked is checked before roundedImageView, so if both IDs are absent only photoChecked
    // appears in the exception message.
    missingId: {
      id = R.id.photoChecked;
      View photoChecked = ViewBindings.findChildViewById(rootView, id);
      if (photoChecked == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      // Both children are known to be non-null here; the remaining risk is the cast, which fails
      // if the layout root is not a ConstraintLayout.
      return new ItemPhotoWidgetLayoutBinding((ConstraintLayout) rootView, photoChecked,
          roundedImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
