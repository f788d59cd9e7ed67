/*
 * Gives typed, final references to the views of the activity_account layout. Control runs from
 * inflate to bind to the private constructor: inflate builds the view tree, bind finds each
 * required child by id in a fixed order, and the constructor only stores what bind found. bind
 * either returns a binding whose thirty-five child references are all non-null, or it throws an
 * exception naming the first id it could not find. No mutable state is shared, because every field
 * is final and is set exactly once.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout; every other field was found among
   * its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, like btnAddFriend, btnAddWidget and the other View-typed fields, so
   * only View methods are reachable without a further cast.
   */
  @NonNull
  public final View bgItalicsAa;

  @NonNull
  public final View btnAddFriend;

  @NonNull
  public final View btnAddWidget;

  @NonNull
  public final AppCompatImageButton btnBackAa;

  @NonNull
  public final AppCompatButton btnDeleteAccountAa;

  @NonNull
  public final AppCompatButton btnEditAa;

  @NonNull
  public final View btnFeedbackAa;

  @NonNull
  public final AppCompatImageButton btnMoreAa;

  @NonNull
  public final View btnPrivacyPolicyAa;

  @NonNull
  public final View btnRatingBestAa;

  @NonNull
  public final View btnShareAppAa;

  @NonNull
  public final AppCompatButton btnSignOutAa;

  /**
   * This is a ConstraintLayout Group, which applies its visibility to every view it references, so
   * changing it shows or hides those members together.
   */
  @NonNull
  public final Group groupDeleteAccountAa;

  /**
   * Guideline and Barrier fields are layout helpers that position other views and draw nothing
   * themselves; they are bound like any other child.
   */
  @NonNull
  public final Guideline itemEndGuidelineAa;

  @NonNull
  public final Guideline itemStartGuidelineAa;

  @NonNull
  public final AppCompatImageView ivAddWidgetAa;

  @NonNull
  public final ShapeableImageView ivAvatarAa;

  @NonNull
  public final AppCompatImageView ivBubbleTriangleAa;

  @NonNull
  public final AppCompatImageView ivEditAvatarAa;

  @NonNull
  public final AppCompatImageView ivFeedbackAa;

  @NonNull
  public final AppCompatImageView ivFriendsAa;

  @NonNull
  public final AppCompatImageView ivPrivacyPolicyAa;

  @NonNull
  public final AppCompatImageView ivRateAa;

  @NonNull
  public final AppCompatImageView ivShareAppAa;

  @NonNull
  public final Guideline mainContentEndGuideline;

  @NonNull
  public final Guideline mainContentStarGuideline;

  @NonNull
  public final AppCompatTextView pageTitleAa;

  @NonNull
  public final Barrier titleBarBarrierAa;

  @NonNull
  public final Guideline titleBarTopGuideline;

  @NonNull
  public final AppCompatTextView tvAddWidgetAa;

  @NonNull
  public final AppCompatTextView tvFriendCountAa;

  @NonNull
  public final TextView tvInvitationCodeAa;

  @NonNull
  public final AppCompatTextView tvMyFriendsAa;

  @NonNull
  public final AppCompatTextView tvNameAa;

  @NonNull
  public final Guideline verticalCenterGuidelineAa;

  /**
   * The constructor is private so that instances come only from bind, which has already
   * null-checked every argument; the constructor itself runs no checks.
   */
  private ActivityAccountBinding(@NonNull ConstraintLayout rootView, @NonNull View bgItalicsAa,
      @NonNull View btnAddFriend, @NonNull View btnAddWidget,
      @NonNull AppCompatImageButton btnBackAa, @NonNull AppCompatButton btnDeleteAccountAa,
      @NonNull AppCompatButton btnEditAa, @NonNull View btnFeedbackAa,
      @NonNull AppCompatImageButton btnMoreAa, @NonNull View btnPrivacyPolicyAa,
      @NonNull View btnRatingBestAa, @NonNull View btnShareAppAa, @NonNull AppCompatButton btnSignOutAa,
      @NonNull Group groupDeleteAccountAa, @NonNull Guideline itemEndGuidelineAa,
      @NonNull Guideline itemStartGuidelineAa, @NonNull AppCompatImageView ivAddWidgetAa,
      @NonNull ShapeableImageView ivAvatarAa, @NonNull AppCompatImageView ivBubbleTriangleAa,
      @NonNull AppCompatImageView ivEditAvatarAa, @NonNull AppCompatImageView ivFeedbackAa,
      @NonNull AppCompatImageView ivFriendsAa, @NonNull AppCompatImageView ivPrivacyPolicyAa,
      @NonNull AppCompatImageView ivRateAa, @NonNull AppCompatImageView ivShareAppAa,
      @NonNull Guideline mainContentEndGuideline, @NonNull Guideline mainContentStarGuideline,
      @NonNull AppCompatTextView pageTitleAa, @NonNull Barrier titleBarBarrierAa,
      @NonNull Guideline titleBarTopGuideline, @NonNull AppCompatTextView tvAddWidgetAa,
      @NonNull AppCompatTextView tvFriendCountAa, @NonNull TextView tvInvitationCodeAa,
      @NonNull AppCompatTextView tvMyFriendsAa, @NonNull AppCompatTextView tvNameAa,
      @NonNull Guideline verticalCenterGuidelineAa) {
    // Plain reference assignments; no view is changed, so creating a binding has no visible effect
    // on the layout.
    this.rootView = rootView;
    this.bgItalicsAa = bgItalicsAa;
    this.btnAddFriend = btnAddFriend;
    this.btnAddWidget = btnAddWidget;
    this.btnBackAa = btnBackAa;
    this.btnDeleteAccountAa = btnDeleteAccountAa;
    this.btnEditAa = btnEditAa;
    this.btnFeedbackAa = btnFeedbackAa;
    this.btnMoreAa = btnMoreAa;
    this.btnPrivacyPolicyAa = btnPrivacyPolicyAa;
    this.btnRatingBestAa = btnRatingBestAa;
    this.btnShareAppAa = btnShareAppAa;
    this.btnSignOutAa = btnSignOutAa;
    this.groupDeleteAccountAa = groupDeleteAccountAa;
    this.itemEndGuidelineAa = itemEndGuidelineAa;
    this.itemStartGuidelineAa = itemStartGuidelineAa;
    this.ivAddWidgetAa = ivAddWidgetAa;
    this.ivAvatarAa = ivAvatarAa;
    this.ivBubbleTriangleAa = ivBubbleTriangleAa;
    this.ivEditAvatarAa = ivEditAvatarAa;
    this.ivFeedbackAa = ivFeedbackAa;
    this.ivFriendsAa = ivFriendsAa;
    this.ivPrivacyPolicyAa = ivPrivacyPolicyAa;
    this.ivRateAa = ivRateAa;
    this.ivShareAppAa = ivShareAppAa;
    this.mainContentEndGuideline = mainContentEndGuideline;
    this.mainContentStarGuideline = mainContentStarGuideline;
    this.pageTitleAa = pageTitleAa;
    this.titleBarBarrierAa = titleBarBarrierAa;
    this.titleBarTopGuideline = titleBarTopGuideline;
    this.tvAddWidgetAa = tvAddWidgetAa;
    this.tvFriendCountAa = tvFriendCountAa;
    this.tvInvitationCodeAa = tvInvitationCodeAa;
    this.tvMyFriendsAa = tvMyFriendsAa;
    this.tvNameAa = tvNameAa;
    this.verticalCenterGuidelineAa = verticalCenterGuidelineAa;
  }

  /**
   * Satisfies ViewBinding by returning the same root passed to bind, unchanged, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no parent-derived LayoutParams for the root, and the view
   * is attached to nothing.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so parent only supplies
    // LayoutParams. Inflating with attach set to true would return the parent instead of the
    // layout root, and bind would then look up the ids under the wrong view.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException even though parent is marked @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only ones built by inflate. rootView
   * must be a ConstraintLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id holding the id that failed. A successful pass returns from inside the
    // block and never reaches the code after it.
    missingId: {
      id = R.id.bg_italics_aa;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
      View bgItalicsAa = ViewBindings.findChildViewById(rootView, id);
      if (bgItalicsAa == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order. Only the first missing id is reported,
      // so correcting the layout for one id can expose the next missing one.
      id = R.id.btnAddFriend;
      View btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.btnAddWidget;
      View btnAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWidget == null) {
        break missingId;
      }

      id = R.id.btn_back_aa;
      // The generic lookup is cast to the declared type at this assignment, so a view with this id
      // but of another class throws ClassCastException rather than yielding null.
      AppCompatImageButton btnBackAa = ViewBindings.findChildViewById(rootView, id);
      // Example: if bg_italics_aa, btnAddFriend and btnAddWidget are found but btn_back_aa is not,
      // the break leaves id as R.id.btn_back_aa and none of the later ids are checked.
      if (btnBackAa == null) {
        break missingId;
      }

      id = R.id.btn_delete_account_aa;
      AppCompatButton btnDeleteAccountAa = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccountAa == null) {
        break missingId;
      }

      id = R.id.btn_edit_aa;
      AppCompatButton btnEditAa = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAa == null) {
        break missingId;
      }

      id = R.id.btn_feedback_aa;
      View btnFeedbackAa = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackAa == null) {
        break missingId;
      }

      id = R.id.btn_more_aa;
      AppCompatImageButton btnMoreAa = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreAa == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy_aa;
      View btnPrivacyPolicyAa = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicyAa == null) {
        break missingId;
      }

      id = R.id.btn_rating_best_aa;
      View btnRatingBestAa = ViewBindings.findChildViewById(rootView, id);
      if (btnRatingBestAa == null) {
        break missingId;
      }

      id = R.id.btn_share_app_aa;
      View btnShareAppAa = ViewBindings.findChildViewById(rootView, id);
      if (btnShareAppAa == null) {
        break missingId;
      }

      id = R.id.btn_sign_out_aa;
      AppCompatButton btnSignOutAa = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOutAa == null) {
        break missingId;
      }

      id = R.id.group_delete_account_aa;
      // A Group is looked up like any other view, so a layout that drops the Group fails here even
      // when its member views exist.
      Group groupDeleteAccountAa = ViewBindings.findChildViewById(rootView, id);
      if (groupDeleteAccountAa == null) {
        break missingId;
      }

      id = R.id.item_end_guideline_aa;
      Guideline itemEndGuidelineAa = ViewBindings.findChildViewById(rootView, id);
      if (itemEndGuidelineAa == null) {
        break missingId;
      }

      id = R.id.item_start_guideline_aa;
      Guideline itemStartGuidelineAa = ViewBindings.findChildViewById(rootView, id);
      if (itemStartGuidelineAa == null) {
        break missingId;
      }

      id = R.id.iv_add_widget_aa;
      AppCompatImageView ivAddWidgetAa = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWidgetAa == null) {
        break missingId;
      }

      id = R.id.iv_avatar_aa;
      // The ShapeableImageView cast happens here, so this id must be on a view of that class or a
      // subclass.
      ShapeableImageView ivAvatarAa = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAa == null) {
        break missingId;
      }

      id = R.id.iv_bubble_triangle_aa;
      AppCompatImageView ivBubbleTriangleAa = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleTriangleAa == null) {
        break missingId;
      }

      id = R.id.iv_edit_avatar_aa;
      AppCompatImageView ivEditAvatarAa = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAvatarAa == null) {
        break missingId;
      }

      id = R.id.iv_feedback_aa;
      AppCompatImageView ivFeedbackAa = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackAa == null) {
        break missingId;
      }

      id = R.id.iv_friends_aa;
      AppCompatImageView ivFriendsAa = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendsAa == null) {
        break missingId;
      }

      id = R.id.iv_privacy_policy_aa;
      AppCompatImageView ivPrivacyPolicyAa = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicyAa == null) {
        break missingId;
      }

      id = R.id.iv_rate_aa;
      AppCompatImageView ivRateAa = ViewBindings.findChildViewById(rootView, id);
      if (ivRateAa == null) {
        break missingId;
      }

      id = R.id.iv_share_app_aa;
      AppCompatImageView ivShareAppAa = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAppAa == null) {
        break missingId;
      }

      id = R.id.main_content_end_guideline;
      Guideline mainContentEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mainContentEndGuideline == null) {
        break missingId;
      }

      id = R.id.main_content_star_guideline;
      Guideline mainContentStarGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mainContentStarGuideline == null) {
        break missingId;
      }

      id = R.id.page_title_aa;
      AppCompatTextView pageTitleAa = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleAa == null) {
        break missingId;
      }

      id = R.id.title_bar_barrier_aa;
      Barrier titleBarBarrierAa = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBarrierAa == null) {
        break missingId;
      }

      id = R.id.title_bar_top_guideline;
      Guideline titleBarTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTopGuideline == null) {
        break missingId;
      }

      id = R.id.tv_add_widget_aa;
      AppCompatTextView tvAddWidgetAa = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWidgetAa == null) {
        break missingId;
      }

      id = R.id.tv_friend_count_aa;
      AppCompatTextView tvFriendCountAa = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCountAa == null) {
        break missingId;
      }

      id = R.id.tvInvitationCodeAa;
      // This lookup is cast to the platform TextView, so an AppCompatTextView under this id also
      // satisfies it.
      TextView tvInvitationCodeAa = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCodeAa == null) {
        break missingId;
      }

      id = R.id.tv_my_friends_aa;
      AppCompatTextView tvMyFriendsAa = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFriendsAa == null) {
        break missingId;
      }

      id = R.id.tv_name_aa;
      AppCompatTextView tvNameAa = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAa == null) {
        break missingId;
      }

      id = R.id.vertical_center_guideline_aa;
      Guideline verticalCenterGuidelineAa = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenterGuidelineAa == null) {
        break missingId;
      }

      // The root is cast only after all thirty-five lookups succeed. Arguments must stay in the
      // constructor's parameter order, because many share a type, such as View or Guideline, and a
      // swap would still compile while binding the wrong views.
      return new ActivityAccountBinding((ConstraintLayout) rootView, bgItalicsAa, btnAddFriend,
          btnAddWidget, btnBackAa, btnDeleteAccountAa, btnEditAa, btnFeedbackAa, btnMoreAa,
          btnPrivacyPolicyAa, btnRatingBestAa, btnShareAppAa, btnSignOutAa, groupDeleteAccountAa,
          itemEndGuidelineAa, itemStartGuidelineAa, ivAddWidgetAa, ivAvatarAa, ivBubbleTriangleAa,
          ivEditAvatarAa, ivFeedbackAa, ivFriendsAa, ivPrivacyPolicyAa, ivRateAa, ivShareAppAa,
          mainContentEndGuideline, mainContentStarGuideline, pageTitleAa, titleBarBarrierAa,
          titleBarTopGuideline, tvAddWidgetAa, tvFriendCountAa, tvInvitationCodeAa, tvMyFriendsAa,
          tvNameAa, verticalCenterGuidelineAa);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example text
    // ending in id/btn_back_aa. It throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // This unchecked exception also reaches callers of both inflate methods, since they return
    // bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
