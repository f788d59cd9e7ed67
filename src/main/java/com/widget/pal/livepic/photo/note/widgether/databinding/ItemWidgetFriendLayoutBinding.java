/*
 * Wraps the item_widget_friend_layout resource in an object that exposes its root and five
 * required child views as final fields. Views are created either by an inflate method, which can
 * attach the root to a parent before binding, or by calling bind on an existing root. bind finds
 * the children by id one after another and returns the instance only when all are found. Otherwise
 * it throws, naming the first id it could not resolve.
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

public final class ItemWidgetFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInstall;

  @NonNull
  public final ImageView ivInstall;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvName;

  private ItemWidgetFriendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInstall, @NonNull ImageView ivInstall,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView tvInstall,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clInstall = clInstall;
    this.ivInstall = ivInstall;
    this.roundedImageView = roundedImageView;
    this.tvInstall = tvInstall;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place the returned root
    // in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. When it is true, the root is added with
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetFriendLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of these steps decides which id is reported. If clInstall and tvName are both
    // absent, clInstall is named because its lookup runs first and the break stops the rest.
    missingId: {
      id = R.id.clInstall;
      ConstraintLayout clInstall = ViewBindings.findChildViewById(rootView, id);
      if (clInstall == null) {
        break missingId;
      }

      id = R.id.ivInstall;
      ImageView ivInstall = ViewBindings.findChildViewById(rootView, id);
      if (ivInstall == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed. Only its children are
      // searched by id above.
      return new ItemWidgetFriendLayoutBinding((ConstraintLayout) rootView, clInstall, ivInstall,
          roundedImageView, tvInstall, tvName);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
