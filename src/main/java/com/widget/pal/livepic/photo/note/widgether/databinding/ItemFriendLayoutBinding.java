/*
 * Binds the item_friend_layout layout to typed fields: a ConstraintLayout root holding a checkbox,
 * a nested ConstraintLayout, a delete image, a rounded image and two text views. The inflate
 * overloads create the tree and hand it to bind. bind looks up each of the six children by ID in
 * order. It returns a binding only if all are present; otherwise it throws with the name of the
 * first missing ID.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class ItemFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFire;

  /**
   * A nested ConstraintLayout separate from the root. It has the same type as the root, so this
   * field and getRoot refer to different views.
   */
  @NonNull
  public final ConstraintLayout clFire;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView tvFireCount;

  @NonNull
  public final TextView tvName;

  /**
   * Private. bind calls it only after all six lookups have returned views.
   */
  private ItemFriendLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbFire,
      @NonNull ConstraintLayout clFire, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView tvFireCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbFire = cbFire;
    this.clFire = clFire;
    this.ivDelete = ivDelete;
    this.roundedImageView = roundedImageView;
    this.tvFireCount = tvFireCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree without a parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params but told not to attach. The explicit
    // addView then attaches the view only when requested, and a null parent with attachToParent
    // true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before every lookup, so a break leaves the failing ID in it. For example, with
    // cbFire, clFire and ivDelete present but roundedImageView absent, id is R.id.roundedImageView
    // at the throw.
    missingId: {
      id = R.id.cbFire;
      CheckBox cbFire = ViewBindings.findChildViewById(rootView, id);
      if (cbFire == null) {
        break missingId;
      }

      id = R.id.clFire;
      ConstraintLayout clFire = ViewBindings.findChildViewById(rootView, id);
      if (clFire == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      // findChildViewById returns the type expected by the assignment. If the view with this ID is
      // not a RoundedImageView, the assignment throws a ClassCastException instead of breaking.
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tvFireCount;
      TextView tvFireCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFireCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout or the cast
      // throws.
      return new ItemFriendLayoutBinding((ConstraintLayout) rootView, cbFire, clFire, ivDelete,
          roundedImageView, tvFireCount, tvName);
    }
    // Turns the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
