/*
 * Binds the item_friend layout to typed fields: a ConstraintLayout holding an avatar image, a
 * nickname text, a border view and a selector image. inflate builds the tree and passes it to
 * bind. bind checks the four children by ID in a fixed order. It either returns a binding that
 * holds all of them or throws with the resource name of the first ID it could not find.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView nickName;

  /**
   * Declared as a plain View. bind therefore accepts a view of any type under this ID, and callers
   * get only View methods on it.
   */
  @NonNull
  public final View outerBorderIf;

  @NonNull
  public final AppCompatImageView selector;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private ItemFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView nickName,
      @NonNull View outerBorderIf, @NonNull AppCompatImageView selector) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickName = nickName;
    this.outerBorderIf = outerBorderIf;
    this.selector = selector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are ignored and the caller must
    // attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Adding the view manually keeps the root as the value
    // that bind receives, and it throws a NullPointerException if attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break carries the failing ID. If only selector
    // is missing, the first three lookups pass and id is R.id.selector at the throw.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nick_name;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.outerBorderIf;
      View outerBorderIf = ViewBindings.findChildViewById(rootView, id);
      if (outerBorderIf == null) {
        break missingId;
      }

      id = R.id.selector;
      AppCompatImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found. A root of
      // another type throws a ClassCastException at this point.
      return new ItemFriendBinding((ConstraintLayout) rootView, avatar, nickName, outerBorderIf,
          selector);
    }
    // Reached only via a break. It reports the missing view by resource name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
