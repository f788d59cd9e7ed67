/*
 * Holds typed references to the two buttons and the ClipPhotoLayout of the
 * activity_clip_round_image layout. inflate builds the tree and passes the root to bind. bind
 * looks up the three children in order and either hands them to the private constructor or throws
 * NullPointerException naming the first missing id.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.clipimage.ClipPhotoLayout;

public final class ActivityClipRoundImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCancelAcri;

  @NonNull
  public final AppCompatImageButton btnConfirmAcri;

  /**
   * ClipPhotoLayout is this app's own view class, and the lookup casts to it; a view of another
   * class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final ClipPhotoLayout clipImageLayoutAcri;

  private ActivityClipRoundImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCancelAcri, @NonNull AppCompatImageButton btnConfirmAcri,
      @NonNull ClipPhotoLayout clipImageLayoutAcri) {
    this.rootView = rootView;
    this.btnCancelAcri = btnCancelAcri;
    this.btnConfirmAcri = btnConfirmAcri;
    this.clipImageLayoutAcri = clipImageLayoutAcri;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipRoundImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipRoundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the layout root, not the parent.
    // Passing true for attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_clip_round_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipRoundImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Example: if btn_cancel_acri and btn_confirm_acri are found but clip_image_layout_acri is
    // not, id ends as R.id.clip_image_layout_acri, and that resource name goes into the exception
    // message.
    missingId: {
      id = R.id.btn_cancel_acri;
      AppCompatImageButton btnCancelAcri = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAcri == null) {
        break missingId;
      }

      id = R.id.btn_confirm_acri;
      AppCompatImageButton btnConfirmAcri = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAcri == null) {
        break missingId;
      }

      id = R.id.clip_image_layout_acri;
      ClipPhotoLayout clipImageLayoutAcri = ViewBindings.findChildViewById(rootView, id);
      if (clipImageLayoutAcri == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three lookups succeed, so a wrong root
      // type is reported only when no child view is missing.
      return new ActivityClipRoundImageBinding((ConstraintLayout) rootView, btnCancelAcri,
          btnConfirmAcri, clipImageLayoutAcri);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
