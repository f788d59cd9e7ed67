/*
 * Turns the lost-friend notice dialog layout into an object holding its root and eight required
 * child views, among them a Material ShapeableImageView avatar, name and content texts, an OK
 * button and a background view. The inflate overloads build the tree from the layout resource and
 * end in bind. bind resolves the children in field order and throws, naming the resource, on the
 * first one it cannot find. Only a complete set reaches the private constructor, so a returned
 * instance never holds a null field.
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

public final class DialogNoticeLossFriendBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarDnlf;

  @NonNull
  public final AppCompatTextView contentDnlf;

  @NonNull
  public final Guideline endGuidelineDnlf;

  /**
   * Typed as the framework TextView, not the AppCompat subclass used for the other texts, and
   * looked up with that type.
   */
  @NonNull
  public final TextView nameDnlf;

  @NonNull
  public final AppCompatButton okDnlf;

  @NonNull
  public final Guideline starGuidelineDnlf;

  @NonNull
  public final AppCompatTextView titleDnlf;

  /**
   * Plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View userInfoBgDnlf;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private DialogNoticeLossFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarDnlf, @NonNull AppCompatTextView contentDnlf,
      @NonNull Guideline endGuidelineDnlf, @NonNull TextView nameDnlf,
      @NonNull AppCompatButton okDnlf, @NonNull Guideline starGuidelineDnlf,
      @NonNull AppCompatTextView titleDnlf, @NonNull View userInfoBgDnlf) {
    this.rootView = rootView;
    this.avatarDnlf = avatarDnlf;
    this.contentDnlf = contentDnlf;
    this.endGuidelineDnlf = endGuidelineDnlf;
    this.nameDnlf = nameDnlf;
    this.okDnlf = okDnlf;
    this.starGuidelineDnlf = starGuidelineDnlf;
    this.titleDnlf = titleDnlf;
    this.userInfoBgDnlf = userInfoBgDnlf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeLossFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no parent-supplied layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeLossFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested; a given parent only provides layout
    // params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.dialog_notice_loss_friend, parent, false);
    // Requires a non-null parent whenever this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeLossFriendBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each id is stored before its lookup, so the first failure fixes the reported id; with both
    // name_dnlf and ok_dnlf absent, only name_dnlf is named.
    missingId: {
      id = R.id.avatar_dnlf;
      ShapeableImageView avatarDnlf = ViewBindings.findChildViewById(rootView, id);
      if (avatarDnlf == null) {
        break missingId;
      }

      id = R.id.content_dnlf;
      AppCompatTextView contentDnlf = ViewBindings.findChildViewById(rootView, id);
      if (contentDnlf == null) {
        break missingId;
      }

      id = R.id.end_guideline_dnlf;
      Guideline endGuidelineDnlf = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDnlf == null) {
        break missingId;
      }

      id = R.id.name_dnlf;
      TextView nameDnlf = ViewBindings.findChildViewById(rootView, id);
      if (nameDnlf == null) {
        break missingId;
      }

      id = R.id.ok_dnlf;
      AppCompatButton okDnlf = ViewBindings.findChildViewById(rootView, id);
      if (okDnlf == null) {
        break missingId;
      }

      id = R.id.star_guideline_dnlf;
      Guideline starGuidelineDnlf = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDnlf == null) {
        break missingId;
      }

      id = R.id.title_dnlf;
      AppCompatTextView titleDnlf = ViewBindings.findChildViewById(rootView, id);
      if (titleDnlf == null) {
        break missingId;
      }

      id = R.id.user_info_bg_dnlf;
      View userInfoBgDnlf = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBgDnlf == null) {
        break missingId;
      }

      // All eight views are set here; the cast assumes the layout's root is a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new DialogNoticeLossFriendBinding((ConstraintLayout) rootView, avatarDnlf, contentDnlf,
          endGuidelineDnlf, nameDnlf, okDnlf, starGuidelineDnlf, titleDnlf, userInfoBgDnlf);
    }
    // Reached only through a break; getResourceName renders the failed id as a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
