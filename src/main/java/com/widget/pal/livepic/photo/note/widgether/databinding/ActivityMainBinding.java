/*
 * Builds a typed holder for the views of the activity_main layout: inflate loads the layout and
 * hands its root to bind, which finds each required descendant by id and passes them all to the
 * private constructor. Every field is final and set once there, so a binding that exists has all
 * its views. Lookups stop at the first missing id, and bind then throws a NullPointerException
 * that names that id instead of returning a partial binding. The ad section is not stored as a
 * view but as a nested IncludeInAppAdBinding, bound from the included layout's root. Instances
 * come only from inflate or bind.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.HistoryProgressView;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.MyCameraView;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.NumberShapeTextView;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.SendView;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.TakePhotoButton;

/**
 * Stores references only and adds no behaviour, so views are read through these public final
 * fields rather than by calling findViewById again.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddWidget;

  @NonNull
  public final ImageView btnEnterFriendPage;

  /**
   * Filled from R.id.button_take, whose name differs from the field's name.
   */
  @NonNull
  public final TakePhotoButton buttonTake;

  @NonNull
  public final MyCameraView cameraView;

  @NonNull
  public final CheckBox cbFlashLight;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clAddWidget;

  @NonNull
  public final ConstraintLayout clBanner;

  /**
   * Filled from R.id.cl_PersonalInfo, whose name differs from the field's name.
   */
  @NonNull
  public final ConstraintLayout clPersonalInfo;

  @NonNull
  public final ConstraintLayout clSticker;

  @NonNull
  public final ConstraintLayout clTakeVideoGuide;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final NumberShapeTextView customCircleTextView;

  @NonNull
  public final CardView cvCameraNoPermissionMask;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final CardView cvVideo;

  /**
   * A ConstraintLayout Group is a helper view that acts on the views it references, yet it is
   * looked up and required here like any other view.
   */
  @NonNull
  public final Group groupAddStickerGuide;

  @NonNull
  public final HistoryProgressView historyProgressView;

  @NonNull
  public final ImageView ivAddSticker;

  @NonNull
  public final ImageView ivAddStickerGuide;

  @NonNull
  public final ImageView ivCloseAddWidget;

  @NonNull
  public final ImageView ivExitSend;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRemoveSticker;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSelectPicture;

  @NonNull
  public final SendView ivSend;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivTopAddWidget;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RoundedImageView rivAvatar;

  /**
   * Typed as plain View, so any view type with this id passes the lookup in bind.
   */
  @NonNull
  public final View rivAvatarBg;

  @NonNull
  public final TextView tvAddStickerGuide;

  @NonNull
  public final TextView tvCameraZoom;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSendFail;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvSticker;

  @NonNull
  public final TextView tvTakeVideoGuide;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds a nested binding rather than a view, so views inside the included ad layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final IncludeInAppAdBinding unifiedNativeAdViewAd;

  /**
   * Private, so bind is the only caller, and it calls only after every lookup has returned a
   * non-null view.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddWidget,
      @NonNull ImageView btnEnterFriendPage, @NonNull TakePhotoButton buttonTake,
      @NonNull MyCameraView cameraView, @NonNull CheckBox cbFlashLight,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clAddWidget,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clPersonalInfo,
      @NonNull ConstraintLayout clSticker, @NonNull ConstraintLayout clTakeVideoGuide,
      @NonNull ConstraintLayout clTitle, @NonNull NumberShapeTextView customCircleTextView,
      @NonNull CardView cvCameraNoPermissionMask, @NonNull CardView cvPhoto,
      @NonNull CardView cvVideo, @NonNull Group groupAddStickerGuide,
      @NonNull HistoryProgressView historyProgressView, @NonNull ImageView ivAddSticker,
      @NonNull ImageView ivAddStickerGuide, @NonNull ImageView ivCloseAddWidget,
      @NonNull ImageView ivExitSend, @NonNull ImageView ivHistory, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivRemoveSticker, @NonNull ImageView ivSave,
      @NonNull ImageView ivSelectPicture, @NonNull SendView ivSend, @NonNull ImageView ivSticker,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivTopAddWidget,
      @NonNull PlayerView playerView, @NonNull RoundedImageView rivAvatar,
      @NonNull View rivAvatarBg, @NonNull TextView tvAddStickerGuide, @NonNull TextView tvCameraZoom,
      @NonNull TextView tvProgress, @NonNull TextView tvSendFail, @NonNull TextView tvSendTo,
      @NonNull TextView tvSticker, @NonNull TextView tvTakeVideoGuide, @NonNull TextView tvTitle,
      @NonNull IncludeInAppAdBinding unifiedNativeAdViewAd) {
    // Plain assignments with no checks, because all validation has already happened in bind.
    this.rootView = rootView;
    this.btnAddWidget = btnAddWidget;
    this.btnEnterFriendPage = btnEnterFriendPage;
    this.buttonTake = buttonTake;
    this.cameraView = cameraView;
    this.cbFlashLight = cbFlashLight;
    this.clAd = clAd;
    this.clAddWidget = clAddWidget;
    this.clBanner = clBanner;
    this.clPersonalInfo = clPersonalInfo;
    this.clSticker = clSticker;
    this.clTakeVideoGuide = clTakeVideoGuide;
    this.clTitle = clTitle;
    this.customCircleTextView = customCircleTextView;
    this.cvCameraNoPermissionMask = cvCameraNoPermissionMask;
    this.cvPhoto = cvPhoto;
    this.cvVideo = cvVideo;
    this.groupAddStickerGuide = groupAddStickerGuide;
    this.historyProgressView = historyProgressView;
    this.ivAddSticker = ivAddSticker;
    this.ivAddStickerGuide = ivAddStickerGuide;
    this.ivCloseAddWidget = ivCloseAddWidget;
    this.ivExitSend = ivExitSend;
    this.ivHistory = ivHistory;
    this.ivPhoto = ivPhoto;
    this.ivRemoveSticker = ivRemoveSticker;
    this.ivSave = ivSave;
    this.ivSelectPicture = ivSelectPicture;
    this.ivSend = ivSend;
    this.ivSticker = ivSticker;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivTopAddWidget = ivTopAddWidget;
    this.playerView = playerView;
    this.rivAvatar = rivAvatar;
    this.rivAvatarBg = rivAvatarBg;
    this.tvAddStickerGuide = tvAddStickerGuide;
    this.tvCameraZoom = tvCameraZoom;
    this.tvProgress = tvProgress;
    this.tvSendFail = tvSendFail;
    this.tvSendTo = tvSendTo;
    this.tvSticker = tvSticker;
    this.tvTakeVideoGuide = tvTakeVideoGuide;
    this.tvTitle = tvTitle;
    this.unifiedNativeAdViewAd = unifiedNativeAdViewAd;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout instead of the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller has to add getRoot() to the view hierarchy itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, which keeps this path
    // clear of the addView call.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: LayoutInflater would otherwise return the parent
    // instead of the layout's root, and bind needs that root. The parent is still passed so layout
    // parameters can be made for it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done separately, after inflation, so that root is still the layout's own top
    // view when it reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root whether or not it was attached, so attaching does not
    // change which views are found.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, but that root must contain every required id and
   * must be a ConstraintLayout because of the cast before the constructor call.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // A labeled block lets any failed lookup jump past the return straight to the error code
    // below, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was just
      // searched for.
      id = R.id.btnAddWidget;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The generic result is cast at this assignment, so a view of the wrong type under
      // this id would throw ClassCastException here and not a missing-view error.
      Button btnAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWidget == null) {
        break missingId;
      }

      id = R.id.btnEnterFriendPage;
      ImageView btnEnterFriendPage = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterFriendPage == null) {
        break missingId;
      }

      // Looked up as button_take; renaming that id in the layout means changing this line and not
      // just the field.
      id = R.id.button_take;
      TakePhotoButton buttonTake = ViewBindings.findChildViewById(rootView, id);
      if (buttonTake == null) {
        break missingId;
      }

      id = R.id.cameraView;
      MyCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cbFlashLight;
      CheckBox cbFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (cbFlashLight == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.clAddWidget;
      ConstraintLayout clAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (clAddWidget == null) {
        break missingId;
      }

      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      // Looked up as cl_PersonalInfo, the one id in this chain with an underscore and mixed case.
      id = R.id.cl_PersonalInfo;
      ConstraintLayout clPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalInfo == null) {
        break missingId;
      }

      id = R.id.clSticker;
      ConstraintLayout clSticker = ViewBindings.findChildViewById(rootView, id);
      if (clSticker == null) {
        break missingId;
      }

      id = R.id.clTakeVideoGuide;
      ConstraintLayout clTakeVideoGuide = ViewBindings.findChildViewById(rootView, id);
      if (clTakeVideoGuide == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.customCircleTextView;
      NumberShapeTextView customCircleTextView = ViewBindings.findChildViewById(rootView, id);
      if (customCircleTextView == null) {
        break missingId;
      }

      id = R.id.cvCameraNoPermissionMask;
      CardView cvCameraNoPermissionMask = ViewBindings.findChildViewById(rootView, id);
      if (cvCameraNoPermissionMask == null) {
        break missingId;
      }

      id = R.id.cvPhoto;
      CardView cvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.cvVideo;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      // Lookups run in the order shown, so when several views are missing only the earliest one in
      // this chain is reported.
      id = R.id.groupAddStickerGuide;
      Group groupAddStickerGuide = ViewBindings.findChildViewById(rootView, id);
      if (groupAddStickerGuide == null) {
        break missingId;
      }

      id = R.id.historyProgressView;
      HistoryProgressView historyProgressView = ViewBindings.findChildViewById(rootView, id);
      if (historyProgressView == null) {
        break missingId;
      }

      id = R.id.ivAddSticker;
      ImageView ivAddSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSticker == null) {
        break missingId;
      }

      id = R.id.ivAddStickerGuide;
      ImageView ivAddStickerGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivAddStickerGuide == null) {
        break missingId;
      }

      id = R.id.ivCloseAddWidget;
      ImageView ivCloseAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAddWidget == null) {
        break missingId;
      }

      id = R.id.ivExitSend;
      ImageView ivExitSend = ViewBindings.findChildViewById(rootView, id);
      if (ivExitSend == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivRemoveSticker;
      ImageView ivRemoveSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveSticker == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivSelectPicture;
      ImageView ivSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPicture == null) {
        break missingId;
      }

      id = R.id.ivSend;
      SendView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivSticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ivTopAddWidget;
      ImageView ivTopAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAddWidget == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      // Because the local type is View, only absence can fail this lookup; a type mismatch cannot.
      id = R.id.rivAvatarBg;
      View rivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatarBg == null) {
        break missingId;
      }

      id = R.id.tvAddStickerGuide;
      TextView tvAddStickerGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStickerGuide == null) {
        break missingId;
      }

      id = R.id.tvCameraZoom;
      TextView tvCameraZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraZoom == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSendFail;
      TextView tvSendFail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFail == null) {
        break missingId;
      }

      id = R.id.tvSendTo;
      TextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tvSticker;
      TextView tvSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvSticker == null) {
        break missingId;
      }

      id = R.id.tvTakeVideoGuide;
      TextView tvTakeVideoGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeVideoGuide == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View, because its views are found by the nested
      // binding rather than here.
      id = R.id.unifiedNativeAdViewAd;
      View unifiedNativeAdViewAd = ViewBindings.findChildViewById(rootView, id);
      if (unifiedNativeAdViewAd == null) {
        break missingId;
      }
      // IncludeInAppAdBinding.bind runs its own lookups on the included root, so a view missing
      // inside the include fails there and not through this method's missingId block.
      IncludeInAppAdBinding binding_unifiedNativeAdViewAd = IncludeInAppAdBinding.bind(unifiedNativeAdViewAd);

      // Arguments have to follow the constructor's parameter order; a cast of rootView to a
      // different layout type would throw ClassCastException here, after every lookup has already
      // passed.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnAddWidget, btnEnterFriendPage,
          buttonTake, cameraView, cbFlashLight, clAd, clAddWidget, clBanner, clPersonalInfo,
          clSticker, clTakeVideoGuide, clTitle, customCircleTextView, cvCameraNoPermissionMask,
          cvPhoto, cvVideo, groupAddStickerGuide, historyProgressView, ivAddSticker,
          ivAddStickerGuide, ivCloseAddWidget, ivExitSend, ivHistory, ivPhoto, ivRemoveSticker,
          ivSave, ivSelectPicture, ivSend, ivSticker, ivSwitchCamera, ivTopAddWidget, playerView,
          rivAvatar, rivAvatarBg, tvAddStickerGuide, tvCameraZoom, tvProgress, tvSendFail, tvSendTo,
          tvSticker, tvTakeVideoGuide, tvTitle, binding_unifiedNativeAdViewAd);
    }
    // Reached only through a break, and turns the failing id into its resource name of the form
    // package:type/entry; for example, a missing cvPhoto gives a name ending in id/cvPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with empty fields, and
    // the message shows which id the layout is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
