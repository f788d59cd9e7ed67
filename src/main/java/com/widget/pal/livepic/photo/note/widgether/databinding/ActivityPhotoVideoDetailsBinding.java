/*
 * Binds the activity_photo_video_details layout. It covers a title bar with back, save, delete and
 * more controls, time and title labels, a resend label with a sign view, a ViewPager2 for paging,
 * and a guide overlay built from a Lottie animation, two mask views, a text view and a
 * ConstraintLayout Group. bind checks fifteen child ids in a fixed order and either returns one
 * holder with all of them or throws, naming the first id absent. The inflate overloads only build
 * the tree and route it through bind.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.widget.pal.livepic.photo.note.widgether.R;

/**
 * Use the static factory methods {@link ActivityPhotoVideoDetailsBinding#inflate(android.view.LayoutInflater)}
 * or {@link ActivityPhotoVideoDetailsBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
 */
public final class ActivityPhotoVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMoreApvd;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
   * views it references. Which views those are is set in the layout XML.
   */
  @NonNull
  public final Group groupGuideApvd;

  /**
   * Typed as plain View, so any view class under this id passes bind without a cast failure; the
   * same holds for moreBtnMaskApvd and tvResendSign.
   */
  @NonNull
  public final View guidAnimMaskApvd;

  @NonNull
  public final LottieAnimationView guideAnimApvd;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound as a LinearLayout, so bind's cast fails if the layout places any other class under this
   * id.
   */
  @NonNull
  public final LinearLayout ivDelete;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final View moreBtnMaskApvd;

  @NonNull
  public final TextView tvGuideContentApvd;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final View tvResendSign;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  private ActivityPhotoVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMoreApvd, @NonNull ConstraintLayout clTitle,
      @NonNull Group groupGuideApvd, @NonNull View guidAnimMaskApvd,
      @NonNull LottieAnimationView guideAnimApvd, @NonNull ImageView ivBack,
      @NonNull LinearLayout ivDelete, @NonNull ImageView ivSave, @NonNull View moreBtnMaskApvd,
      @NonNull TextView tvGuideContentApvd, @NonNull TextView tvResend, @NonNull View tvResendSign,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnMoreApvd = btnMoreApvd;
    this.clTitle = clTitle;
    this.groupGuideApvd = groupGuideApvd;
    this.guidAnimMaskApvd = guidAnimMaskApvd;
    this.guideAnimApvd = guideAnimApvd;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSave = ivSave;
    this.moreBtnMaskApvd = moreBtnMaskApvd;
    this.tvGuideContentApvd = tvGuideContentApvd;
    this.tvResend = tvResend;
    this.tvResendSign = tvResendSign;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root rather than parent; attaching,
    // when asked, happens through addView below.
    View root = inflater.inflate(R.layout.activity_photo_video_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoVideoDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order decides which id is reported when several are missing. For example, with both
    // group_guide_apvd and vp absent, group_guide_apvd is reported and vp is never searched.
    missingId: {
      id = R.id.btnMoreApvd;
      AppCompatImageButton btnMoreApvd = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApvd == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // Snake_case ids map to camelCase fields, so group_guide_apvd is bound to groupGuideApvd.
      id = R.id.group_guide_apvd;
      Group groupGuideApvd = ViewBindings.findChildViewById(rootView, id);
      if (groupGuideApvd == null) {
        break missingId;
      }

      id = R.id.guid_anim_mask_apvd;
      View guidAnimMaskApvd = ViewBindings.findChildViewById(rootView, id);
      if (guidAnimMaskApvd == null) {
        break missingId;
      }

      id = R.id.guide_anim_apvd;
      // LottieAnimationView is the Lottie library's animation view; the view under this id must be
      // that class or a subclass.
      LottieAnimationView guideAnimApvd = ViewBindings.findChildViewById(rootView, id);
      if (guideAnimApvd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      LinearLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.more_btn_mask_apvd;
      View moreBtnMaskApvd = ViewBindings.findChildViewById(rootView, id);
      if (moreBtnMaskApvd == null) {
        break missingId;
      }

      id = R.id.tv_guide_content_apvd;
      TextView tvGuideContentApvd = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContentApvd == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvResendSign;
      View tvResendSign = ViewBindings.findChildViewById(rootView, id);
      if (tvResendSign == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Arguments are matched by position. Several share a type (three plain Views, four
      // TextViews), so a swapped pair would still compile and bind the wrong views.
      return new ActivityPhotoVideoDetailsBinding((ConstraintLayout) rootView, btnMoreApvd, clTitle,
          groupGuideApvd, guidAnimMaskApvd, guideAnimApvd, ivBack, ivDelete, ivSave, moreBtnMaskApvd,
          tvGuideContentApvd, tvResend, tvResendSign, tvTime, tvTitle, vp);
    }
    // The name comes from the id left by the last lookup, in "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
