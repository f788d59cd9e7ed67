/*
 * Binds the popup_select_friend_layout resource to an object holding its root and six required
 * children. These are two ConstraintLayouts, an ImageView, a RecyclerView, a RoundedImageView and
 * a TextView. inflate creates the tree, optionally attaches it to a parent, and passes the root to
 * bind. bind looks up each child by id in a fixed order, returns the populated instance when all
 * exist, and otherwise throws with the first missing id. The binding only exposes the views.
 * Configuring the RecyclerView, such as giving it an adapter, is left to whoever holds this
 * object.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class PopupSelectFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the cl_root id among the root's descendants, so it is a different object from
   * getRoot even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSelected;

  @NonNull
  public final ImageView ivPullDown;

  /**
   * Exposed as a bare reference. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView tvName;

  private PopupSelectFriendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clSelected,
      @NonNull ImageView ivPullDown, @NonNull RecyclerView recyclerView,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clSelected = clSelected;
    this.ivPullDown = ivPullDown;
    this.recyclerView = recyclerView;
    this.roundedImageView = roundedImageView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the returned root is always the inflated layout.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_select_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectFriendLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. A null result breaks out with id still naming that
    // child, and the remaining lookups are skipped.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_selected;
      ConstraintLayout clSelected = ViewBindings.findChildViewById(rootView, id);
      if (clSelected == null) {
        break missingId;
      }

      id = R.id.ivPullDown;
      ImageView ivPullDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPullDown == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only if all six lookups succeeded. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new PopupSelectFriendLayoutBinding((ConstraintLayout) rootView, clRoot, clSelected,
          ivPullDown, recyclerView, roundedImageView, tvName);
    }
    // Turns the id of the first missing child into its resource name, for example
    // package:id/ivPullDown, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
