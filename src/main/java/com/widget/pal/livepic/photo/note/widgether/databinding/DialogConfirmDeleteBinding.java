/*
 * Gives typed access to the views of the dialog_confirm_delete layout: a shapeable avatar image, a
 * plain name text and a background view for the user info, plus a message text, cancel and delete
 * buttons, and two guidelines. inflate builds the tree and passes its root to bind. bind looks up
 * all eight children in turn and builds the instance only when each is found; otherwise it throws
 * an exception naming the first absent id. Every field is final and set once in the private
 * constructor.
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

public final class DialogConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarDcd;

  @NonNull
  public final AppCompatButton cancelDcd;

  @NonNull
  public final AppCompatTextView contentDcd;

  @NonNull
  public final AppCompatButton deleteDcd;

  @NonNull
  public final Guideline endGuidelineDcd;

  /**
   * Typed as a plain TextView, so bind accepts any TextView subclass under name_dcd.
   */
  @NonNull
  public final TextView nameDcd;

  @NonNull
  public final Guideline starGuidelineDcd;

  /**
   * Typed as plain View, so any view type with the id user_info_bg_dcd satisfies bind.
   */
  @NonNull
  public final View userInfoBgDcd;

  private DialogConfirmDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarDcd, @NonNull AppCompatButton cancelDcd,
      @NonNull AppCompatTextView contentDcd, @NonNull AppCompatButton deleteDcd,
      @NonNull Guideline endGuidelineDcd, @NonNull TextView nameDcd,
      @NonNull Guideline starGuidelineDcd, @NonNull View userInfoBgDcd) {
    this.rootView = rootView;
    this.avatarDcd = avatarDcd;
    this.cancelDcd = cancelDcd;
    this.contentDcd = contentDcd;
    this.deleteDcd = deleteDcd;
    this.endGuidelineDcd = endGuidelineDcd;
    this.nameDcd = nameDcd;
    this.starGuidelineDcd = starGuidelineDcd;
    this.userInfoBgDcd = userInfoBgDcd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so that attaching is handled below and the return is
    // always the layout root.
    View root = inflater.inflate(R.layout.dialog_confirm_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order, and each ends the block on null; with avatar_dcd absent,
    // none of the others are searched and the message names avatar_dcd.
    missingId: {
      id = R.id.avatar_dcd;
      ShapeableImageView avatarDcd = ViewBindings.findChildViewById(rootView, id);
      if (avatarDcd == null) {
        break missingId;
      }

      id = R.id.cancel_dcd;
      AppCompatButton cancelDcd = ViewBindings.findChildViewById(rootView, id);
      if (cancelDcd == null) {
        break missingId;
      }

      id = R.id.content_dcd;
      AppCompatTextView contentDcd = ViewBindings.findChildViewById(rootView, id);
      if (contentDcd == null) {
        break missingId;
      }

      id = R.id.delete_dcd;
      AppCompatButton deleteDcd = ViewBindings.findChildViewById(rootView, id);
      if (deleteDcd == null) {
        break missingId;
      }

      id = R.id.end_guideline_dcd;
      Guideline endGuidelineDcd = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDcd == null) {
        break missingId;
      }

      id = R.id.name_dcd;
      TextView nameDcd = ViewBindings.findChildViewById(rootView, id);
      if (nameDcd == null) {
        break missingId;
      }

      id = R.id.star_guideline_dcd;
      Guideline starGuidelineDcd = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDcd == null) {
        break missingId;
      }

      id = R.id.user_info_bg_dcd;
      View userInfoBgDcd = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBgDcd == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new DialogConfirmDeleteBinding((ConstraintLayout) rootView, avatarDcd, cancelDcd,
          contentDcd, deleteDcd, endGuidelineDcd, nameDcd, starGuidelineDcd, userInfoBgDcd);
    }
    // Resolves the int id kept from the failed step into a resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
