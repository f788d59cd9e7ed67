/*
 * Gives typed access to the views of the widget_initial_layout resource. Both inflate overloads
 * inflate that layout and pass its root to bind, which looks up ten child views by id and builds
 * the binding from them. The first id that cannot be found stops the lookups, and bind throws a
 * NullPointerException naming that id. getRoot returns the root, which bind requires to be a
 * LinearLayout.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

/**
 * Instances can only come from bind, and every view field is final, so a binding never changes
 * after creation.
 */
public final class WidgetInitialLayoutBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rvBg;

  @NonNull
  public final ImageView rvVideoOneUnreadCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMultipleUnreadCount;

  @NonNull
  public final TextView tvOneUnreadCount;

  @NonNull
  public final TextView tvVideoMultipleUnreadCount;

  /**
   * Only bind calls this, and only after all ten lookups succeed, so no field is ever null.
   */
  private WidgetInitialLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivEmpty, @NonNull ImageView ivPhoto,
      @NonNull RelativeLayout rvBg, @NonNull ImageView rvVideoOneUnreadCount,
      @NonNull TextView tvEmpty, @NonNull TextView tvMultipleUnreadCount,
      @NonNull TextView tvOneUnreadCount, @NonNull TextView tvVideoMultipleUnreadCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivEmpty = ivEmpty;
    this.ivPhoto = ivPhoto;
    this.rvBg = rvBg;
    this.rvVideoOneUnreadCount = rvVideoOneUnreadCount;
    this.tvEmpty = tvEmpty;
    this.tvMultipleUnreadCount = tvMultipleUnreadCount;
    this.tvOneUnreadCount = tvOneUnreadCount;
    this.tvVideoMultipleUnreadCount = tvVideoMultipleUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInitialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params on the layout's root element are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInitialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; if
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.widget_initial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind runs the same lookups on it.
    return bind(root);
  }

  @NonNull
  public static WidgetInitialLayoutBinding bind(@NonNull View rootView) {
    // This keeps the id of the lookup in progress, so after a break the error message names the
    // view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the only way to
    // return is by getting through all ten checks.
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById searches the descendants of rootView, so the views may sit at any depth.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarBg;
      ImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rvBg;
      RelativeLayout rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.rvVideoOneUnreadCount;
      ImageView rvVideoOneUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoOneUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvMultipleUnreadCount;
      TextView tvMultipleUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvOneUnreadCount;
      TextView tvOneUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOneUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvVideoMultipleUnreadCount;
      TextView tvVideoMultipleUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMultipleUnreadCount == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new WidgetInitialLayoutBinding((LinearLayout) rootView, ivAvatar, ivAvatarBg, ivEmpty,
          ivPhoto, rvBg, rvVideoOneUnreadCount, tvEmpty, tvMultipleUnreadCount, tvOneUnreadCount,
          tvVideoMultipleUnreadCount);
    }
    // getResourceName gives the package:type/entry form, so a missing ivEmpty gives a message
    // ending in "id/ivEmpty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
