/*
 * Binds the item_widget_config_friend_layout resource to one object that holds typed references to
 * its views. Either inflate method builds the view tree through a LayoutInflater and can add it to
 * a parent. It then hands the root to bind, which looks up four required children by id and throws
 * if any of them is absent. Callers then read the final fields directly instead of repeating
 * findViewById.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class ItemWidgetConfigFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View rather than an ImageView, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View ivAvatarSelected;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView tvName;

  private ItemWidgetConfigFriendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivAvatarSelected, @NonNull ImageView ivSelected,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatarSelected = ivAvatarSelected;
    this.ivSelected = ivSelected;
    this.roundedImageView = roundedImageView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetConfigFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetConfigFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The explicit addView below does that, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_config_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetConfigFriendLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first absent
    // child. With tvName and ivSelected both absent, ivSelected is reported because it is looked
    // up first.
    missingId: {
      id = R.id.ivAvatarSelected;
      View ivAvatarSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSelected == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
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

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even when all four children are present.
      return new ItemWidgetConfigFriendLayoutBinding((ConstraintLayout) rootView, ivAvatarSelected,
          ivSelected, roundedImageView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
