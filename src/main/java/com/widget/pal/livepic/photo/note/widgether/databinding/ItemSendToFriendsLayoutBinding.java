/*
 * Binds the item_send_to_friends_layout layout, holding a CheckBox, the ivAvatarSelected view, a
 * RoundedImageView and a name TextView beneath a ConstraintLayout root. inflate creates the tree
 * and routes it through bind, which finds the four children in a fixed order. Either all four are
 * present and a holder is returned, or bind throws naming the first missing one. Every field of a
 * returned holder is therefore non-null.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class ItemSendToFriendsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFlashLight;

  @NonNull
  public final View ivAvatarSelected;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView tvName;

  private ItemSendToFriendsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFlashLight, @NonNull View ivAvatarSelected,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbFlashLight = cbFlashLight;
    this.ivAvatarSelected = ivAvatarSelected;
    this.roundedImageView = roundedImageView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendToFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout params are not derived from any
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendToFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_send_to_friends_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendToFriendsLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // The order is cbFlashLight, ivAvatarSelected, roundedImageView, tvName, and the first miss
    // stops the search. For example, a layout missing both roundedImageView and tvName reports
    // only roundedImageView.
    missingId: {
      id = R.id.cbFlashLight;
      CheckBox cbFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (cbFlashLight == null) {
        break missingId;
      }

      id = R.id.ivAvatarSelected;
      View ivAvatarSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSelected == null) {
        break missingId;
      }

      // The same ID name is used in item_photo_widget_layout, but the search starts from this
      // rootView, so only the view inside this item is returned.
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

      // All four children are non-null at this point; the cast still fails if the layout root is
      // not a ConstraintLayout.
      return new ItemSendToFriendsLayoutBinding((ConstraintLayout) rootView, cbFlashLight,
          ivAvatarSelected, roundedImageView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
