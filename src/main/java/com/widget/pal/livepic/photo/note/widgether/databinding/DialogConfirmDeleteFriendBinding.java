/*
 * Gives typed access to the views of the dialog_confirm_delete_friend layout: a title, a message,
 * an avatar image, a name text, a user info background view, cancel and delete buttons, and two
 * guidelines. inflate turns the layout into views and calls bind on the root. bind requires all
 * nine children to be present before building an instance through the private constructor. The
 * public final fields then give callers direct non-null access without further lookups, and
 * getRoot returns the ConstraintLayout root.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class DialogConfirmDeleteFriendBinding implements ViewBinding {
  /**
   * Held privately; getRoot is the only way to reach the root from an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarDcdf;

  @NonNull
  public final AppCompatButton cancelDcdf;

  @NonNull
  public final AppCompatTextView contentDcdf;

  @NonNull
  public final AppCompatButton deleteDcdf;

  @NonNull
  public final Guideline endGuidelineDcdf;

  @NonNull
  public final TextView nameDcdf;

  @NonNull
  public final Guideline starGuidelineDcdf;

  @NonNull
  public final AppCompatTextView titleDcdf;

  /**
   * Declared as plain View, so bind accepts any view type carrying the id user_info_bg_dcdf.
   */
  @NonNull
  public final View userInfoBgDcdf;

  private DialogConfirmDeleteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarDcdf, @NonNull AppCompatButton cancelDcdf,
      @NonNull AppCompatTextView contentDcdf, @NonNull AppCompatButton deleteDcdf,
      @NonNull Guideline endGuidelineDcdf, @NonNull TextView nameDcdf,
      @NonNull Guideline starGuidelineDcdf, @NonNull AppCompatTextView titleDcdf,
      @NonNull View userInfoBgDcdf) {
    this.rootView = rootView;
    this.avatarDcdf = avatarDcdf;
    this.cancelDcdf = cancelDcdf;
    this.contentDcdf = contentDcdf;
    this.deleteDcdf = deleteDcdf;
    this.endGuidelineDcdf = endGuidelineDcdf;
    this.nameDcdf = nameDcdf;
    this.starGuidelineDcdf = starGuidelineDcdf;
    this.titleDcdf = titleDcdf;
    this.userInfoBgDcdf = userInfoBgDcdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is the layout root in both
    // cases; addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_confirm_delete_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteFriendBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run alphabetically by field, and each breaks out on the first null with id
    // still set to that view; finding the first five but not name_dcdf gives an error naming
    // name_dcdf.
    missingId: {
      id = R.id.avatar_dcdf;
      ShapeableImageView avatarDcdf = ViewBindings.findChildViewById(rootView, id);
      if (avatarDcdf == null) {
        break missingId;
      }

      id = R.id.cancel_dcdf;
      AppCompatButton cancelDcdf = ViewBindings.findChildViewById(rootView, id);
      if (cancelDcdf == null) {
        break missingId;
      }

      id = R.id.content_dcdf;
      AppCompatTextView contentDcdf = ViewBindings.findChildViewById(rootView, id);
      if (contentDcdf == null) {
        break missingId;
      }

      id = R.id.delete_dcdf;
      AppCompatButton deleteDcdf = ViewBindings.findChildViewById(rootView, id);
      if (deleteDcdf == null) {
        break missingId;
      }

      id = R.id.end_guideline_dcdf;
      Guideline endGuidelineDcdf = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDcdf == null) {
        break missingId;
      }

      id = R.id.name_dcdf;
      TextView nameDcdf = ViewBindings.findChildViewById(rootView, id);
      if (nameDcdf == null) {
        break missingId;
      }

      id = R.id.star_guideline_dcdf;
      Guideline starGuidelineDcdf = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDcdf == null) {
        break missingId;
      }

      id = R.id.title_dcdf;
      AppCompatTextView titleDcdf = ViewBindings.findChildViewById(rootView, id);
      if (titleDcdf == null) {
        break missingId;
      }

      id = R.id.user_info_bg_dcdf;
      View userInfoBgDcdf = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBgDcdf == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogConfirmDeleteFriendBinding((ConstraintLayout) rootView, avatarDcdf,
          cancelDcdf, contentDcdf, deleteDcdf, endGuidelineDcdf, nameDcdf, starGuidelineDcdf,
          titleDcdf, userInfoBgDcdf);
    }
    // Only a break reaches here; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
