/*
 * Binds the item_send_to_add_friends_layout layout, a ConstraintLayout root with one ImageView
 * child stored as ivAddFriendsIcon. inflate builds the tree without attaching through the
 * inflater, adds it to the parent when asked, and passes it to bind. bind finds the icon by ID and
 * throws with that ID's resource name if it is absent, so a returned holder always carries the
 * icon.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class ItemSendToAddFriendsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddFriendsIcon;

  private ItemSendToAddFriendsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddFriendsIcon) {
    this.rootView = rootView;
    this.ivAddFriendsIcon = ivAddFriendsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendToAddFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendToAddFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the root is attached by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_send_to_add_friends_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendToAddFriendsLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // This is the only lookup, so any exception from bind names ivAddFriendsIcon. A view with that
    // ID that is not an ImageView throws ClassCastException at the assignment instead.
    missingId: {
      id = R.id.ivAddFriendsIcon;
      ImageView ivAddFriendsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriendsIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, even once the icon has been
      // found.
      return new ItemSendToAddFriendsLayoutBinding((ConstraintLayout) rootView, ivAddFriendsIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
