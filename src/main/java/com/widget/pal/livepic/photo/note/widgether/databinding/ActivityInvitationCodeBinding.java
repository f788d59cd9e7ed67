/*
 * Binds the views of the activity_invitation_code layout to typed fields in the same way as the
 * friend list binding: inflate creates the root and hands it to bind, and bind resolves every
 * required child before the private constructor stores them. A lookup failure stops at the first
 * absent id and reports it by resource name. Several fields share names with the friend list
 * binding, but four of them are found under snake_case ids here, so renaming an id in one layout
 * does not carry over to the other.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.CustomCodeTextView;

public final class ActivityInvitationCodeBinding implements ViewBinding {
  /**
   * The same object bind received; the cast in bind requires the layout's outermost element to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendToInvite;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clAddNewFriend;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CustomCodeTextView customCodeTextView;

  @NonNull
  public final View grayLine;

  @NonNull
  public final View invitationCodeBg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddFriendIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final View loveSign;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvCloseFriend;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvExpireTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nested binding of the included ad layout, built from the view with id unifiedNativeAdViewAd
   * rather than holding that view itself.
   */
  @NonNull
  public final IncludeInAppWhiteBgAdBinding unifiedNativeAdViewAd;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what lets each field
   * be marked NonNull.
   */
  private ActivityInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendToInvite, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clAddNewFriend, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTitle,
      @NonNull CustomCodeTextView customCodeTextView, @NonNull View grayLine,
      @NonNull View invitationCodeBg, @NonNull ImageView ivAdd, @NonNull ImageView ivAddFriendIcon,
      @NonNull ImageView ivBack, @NonNull ImageView ivBanner, @NonNull ImageView ivCopy,
      @NonNull ImageView ivLove, @NonNull View loveSign, @NonNull TextView tvAddFriend,
      @NonNull TextView tvCloseFriend, @NonNull TextView tvExpire, @NonNull TextView tvExpireTitle,
      @NonNull TextView tvHint, @NonNull TextView tvTitle,
      @NonNull IncludeInAppWhiteBgAdBinding unifiedNativeAdViewAd) {
    this.rootView = rootView;
    this.btnSendToInvite = btnSendToInvite;
    this.clAd = clAd;
    this.clAddNewFriend = clAddNewFriend;
    this.clBanner = clBanner;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.customCodeTextView = customCodeTextView;
    this.grayLine = grayLine;
    this.invitationCodeBg = invitationCodeBg;
    this.ivAdd = ivAdd;
    this.ivAddFriendIcon = ivAddFriendIcon;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivCopy = ivCopy;
    this.ivLove = ivLove;
    this.loveSign = loveSign;
    this.tvAddFriend = tvAddFriend;
    this.tvCloseFriend = tvCloseFriend;
    this.tvExpire = tvExpire;
    this.tvExpireTitle = tvExpireTitle;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.unifiedNativeAdViewAd = unifiedNativeAdViewAd;
  }

  /**
   * Returns the stored root, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the root.
   */
  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching is done by hand below, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required views are checked in the order below, and only the first absent one is reported.
   */
  @NonNull
  public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Any null lookup breaks out of this block to the throw at the end, skipping the constructor
    // call.
    missingId: {
      id = R.id.btnSendToInvite;
      Button btnSendToInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToInvite == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.clAddNewFriend;
      ConstraintLayout clAddNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (clAddNewFriend == null) {
        break missingId;
      }

      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      // The layout id here is cl_content while the field is clContent, unlike the friend list
      // binding, which looks up R.id.clContent; the same split applies to iv_banner, iv_love and
      // love_sign below.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.customCodeTextView;
      CustomCodeTextView customCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (customCodeTextView == null) {
        break missingId;
      }

      id = R.id.grayLine;
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.invitationCodeBg;
      View invitationCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeBg == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // ivAddFriendIcon and tvHint exist only in this layout's binding; the friend list binding
      // has neither.
      id = R.id.ivAddFriendIcon;
      ImageView ivAddFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriendIcon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.love_sign;
      View loveSign = ViewBindings.findChildViewById(rootView, id);
      if (loveSign == null) {
        break missingId;
      }

      id = R.id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tvCloseFriend;
      TextView tvCloseFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseFriend == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvExpireTitle;
      TextView tvExpireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTitle == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The include's root is required like any other view; a null here breaks out before the
      // nested binding is built.
      id = R.id.unifiedNativeAdViewAd;
      View unifiedNativeAdViewAd = ViewBindings.findChildViewById(rootView, id);
      if (unifiedNativeAdViewAd == null) {
        break missingId;
      }
      // The field stores the binding built from the included view, not the view itself.
      IncludeInAppWhiteBgAdBinding binding_unifiedNativeAdViewAd = IncludeInAppWhiteBgAdBinding.bind(unifiedNativeAdViewAd);

      // The unchecked cast means a root that is not a ConstraintLayout fails here with
      // ClassCastException, even after all children were found.
      return new ActivityInvitationCodeBinding((ConstraintLayout) rootView, btnSendToInvite, clAd,
          clAddNewFriend, clBanner, clContent, clTitle, customCodeTextView, grayLine,
          invitationCodeBg, ivAdd, ivAddFriendIcon, ivBack, ivBanner, ivCopy, ivLove, loveSign,
          tvAddFriend, tvCloseFriend, tvExpire, tvExpireTitle, tvHint, tvTitle,
          binding_unifiedNativeAdViewAd);
    }
    // id still holds the id of the failed lookup; for a missing tvHint, the message ends with
    // id/tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving a null in a field declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
