/*
 * Wraps the views of the activity_friend_list layout in typed, final fields, so callers can use
 * them without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root to bind directly. bind
 * looks up every child view by id and stops at the first one it cannot find. Only after all
 * lookups succeed does it build the instance through the private constructor, so a returned object
 * never holds a null field. The ad area is kept as a nested binding object rather than as a plain
 * view.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.CustomCodeTextView;

public final class ActivityFriendListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShare;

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
  public final View fullLoveSign;

  @NonNull
  public final View grayLine;

  /**
   * Group is a ConstraintLayout helper that refers to other views by id; bind still requires it to
   * be found, like any other view.
   */
  @NonNull
  public final Group groupFriends;

  @NonNull
  public final Group groupFullFriends;

  @NonNull
  public final View invitationCodeBg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFullLove;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final View loveSign;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvCloseFriend;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvExpireTitle;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvFullFriendsHint;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYourInvitationCode;

  /**
   * Holds the binding of the included ad layout rather than its root view; bind finds the view
   * with id unifiedNativeAdViewAd first and then passes it to IncludeInAppWhiteBgAdBinding.bind.
   */
  @NonNull
  public final IncludeInAppWhiteBgAdBinding unifiedNativeAdViewAd;

  /**
   * Private, so the only way to get an instance is through bind, which calls it after every lookup
   * has returned a non-null view; it just stores each argument in the matching field.
   */
  private ActivityFriendListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShare,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clAddNewFriend,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTitle, @NonNull CustomCodeTextView customCodeTextView,
      @NonNull View fullLoveSign, @NonNull View grayLine, @NonNull Group groupFriends,
      @NonNull Group groupFullFriends, @NonNull View invitationCodeBg, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivBanner, @NonNull ImageView ivCopy,
      @NonNull ImageView ivFullLove, @NonNull ImageView ivLove, @NonNull View loveSign,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddFriend,
      @NonNull TextView tvCloseFriend, @NonNull TextView tvExpire, @NonNull TextView tvExpireTitle,
      @NonNull TextView tvFriendCount, @NonNull TextView tvFullFriendsHint,
      @NonNull TextView tvInviteFriends, @NonNull TextView tvTitle,
      @NonNull TextView tvYourInvitationCode,
      @NonNull IncludeInAppWhiteBgAdBinding unifiedNativeAdViewAd) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.clAd = clAd;
    this.clAddNewFriend = clAddNewFriend;
    this.clBanner = clBanner;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.customCodeTextView = customCodeTextView;
    this.fullLoveSign = fullLoveSign;
    this.grayLine = grayLine;
    this.groupFriends = groupFriends;
    this.groupFullFriends = groupFullFriends;
    this.invitationCodeBg = invitationCodeBg;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivCopy = ivCopy;
    this.ivFullLove = ivFullLove;
    this.ivLove = ivLove;
    this.loveSign = loveSign;
    this.recyclerView = recyclerView;
    this.tvAddFriend = tvAddFriend;
    this.tvCloseFriend = tvCloseFriend;
    this.tvExpire = tvExpire;
    this.tvExpireTitle = tvExpireTitle;
    this.tvFriendCount = tvFriendCount;
    this.tvFullFriendsHint = tvFullFriendsHint;
    this.tvInviteFriends = tvInviteFriends;
    this.tvTitle = tvTitle;
    this.tvYourInvitationCode = tvYourInvitationCode;
    this.unifiedNativeAdViewAd = unifiedNativeAdViewAd;
  }

  /**
   * Returns the same object stored as rootView, typed as ConstraintLayout rather than the View
   * that ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted. The parent is still passed
    // so the root's layout params are resolved against it, and LayoutInflater returns the inflated
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_friend_list, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here; a
    // null parent throws NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate. Each required view is looked up
   * in the fixed order below, and the first miss aborts the whole bind, so later missing views are
   * not reported in the same error.
   */
  @NonNull
  public static ActivityFriendListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block replaces a chain of nested ifs. Each lookup that returns null breaks out
    // of it, which skips the return and falls through to the throw, with id still holding the id
    // that failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the missing view; for
      // example, it holds R.id.btnShare if the button is absent.
      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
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

      id = R.id.clContent;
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
      // The declared type comes from the generic return of findChildViewById, so a view with this
      // id but of another class fails here with ClassCastException, not as a missing view.
      CustomCodeTextView customCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (customCodeTextView == null) {
        break missingId;
      }

      id = R.id.fullLoveSign;
      View fullLoveSign = ViewBindings.findChildViewById(rootView, id);
      if (fullLoveSign == null) {
        break missingId;
      }

      id = R.id.grayLine;
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.groupFriends;
      Group groupFriends = ViewBindings.findChildViewById(rootView, id);
      if (groupFriends == null) {
        break missingId;
      }

      id = R.id.groupFullFriends;
      Group groupFullFriends = ViewBindings.findChildViewById(rootView, id);
      if (groupFullFriends == null) {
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivFullLove;
      ImageView ivFullLove = ViewBindings.findChildViewById(rootView, id);
      if (ivFullLove == null) {
        break missingId;
      }

      id = R.id.ivLove;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.loveSign;
      View loveSign = ViewBindings.findChildViewById(rootView, id);
      if (loveSign == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvFriendCount;
      TextView tvFriendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCount == null) {
        break missingId;
      }

      id = R.id.tvFullFriendsHint;
      TextView tvFullFriendsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFullFriendsHint == null) {
        break missingId;
      }

      id = R.id.tvInviteFriends;
      TextView tvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYourInvitationCode;
      TextView tvYourInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvYourInvitationCode == null) {
        break missingId;
      }

      // Looked up as a plain View because the included layout gets its own binding below; if it is
      // absent, bind treats it like any other missing view.
      id = R.id.unifiedNativeAdViewAd;
      View unifiedNativeAdViewAd = ViewBindings.findChildViewById(rootView, id);
      if (unifiedNativeAdViewAd == null) {
        break missingId;
      }
      // Wraps the included view in its own binding, which is what the field stores; this runs only
      // after every lookup above has passed.
      IncludeInAppWhiteBgAdBinding binding_unifiedNativeAdViewAd = IncludeInAppWhiteBgAdBinding.bind(unifiedNativeAdViewAd);

      // rootView is cast without a check, so a root that is not a ConstraintLayout ends in
      // ClassCastException even when every child was found.
      return new ActivityFriendListBinding((ConstraintLayout) rootView, btnShare, clAd,
          clAddNewFriend, clBanner, clContent, clTitle, customCodeTextView, fullLoveSign, grayLine,
          groupFriends, groupFullFriends, invitationCodeBg, ivAdd, ivBack, ivBanner, ivCopy,
          ivFullLove, ivLove, loveSign, recyclerView, tvAddFriend, tvCloseFriend, tvExpire,
          tvExpireTitle, tvFriendCount, tvFullFriendsHint, tvInviteFriends, tvTitle,
          tvYourInvitationCode, binding_unifiedNativeAdViewAd);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing clAd gives a message ending in id/clAd, which is
    // easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every field is declared non-null, so a missing view fails here at bind time rather than as a
    // later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
