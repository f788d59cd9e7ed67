/*
 * Binds the activity_photo_crop layout, exposing its cancel and confirm image buttons and the clip
 * layout as typed fields. The inflate overloads build the tree and call bind. bind looks up the
 * three children in order and either returns one holder or throws, naming the first id it could
 * not find.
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

/**
 * Use the static factory methods {@link ActivityPhotoCropBinding#inflate(android.view.LayoutInflater)}
 * or {@link ActivityPhotoCropBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
 */
public final class ActivityPhotoCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCancel;

  @NonNull
  public final AppCompatImageButton btnConfirm;

  @NonNull
  public final ClipPhotoLayout clipPhotoLayout;

  private ActivityPhotoCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCancel, @NonNull AppCompatImageButton btnConfirm,
      @NonNull ClipPhotoLayout clipPhotoLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clipPhotoLayout = clipPhotoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind requires; when
    // attaching is requested, the addView call below does it.
    View root = inflater.inflate(R.layout.activity_photo_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCropBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run btnCancel, btnConfirm, clipPhotoLayout. If both buttons are missing, only
    // btnCancel is reported, because the block exits at the first null.
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatImageButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clipPhotoLayout;
      // The view under this id must be a ClipPhotoLayout or a subclass, or the implicit cast on
      // assignment throws.
      ClipPhotoLayout clipPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipPhotoLayout == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new ActivityPhotoCropBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          clipPhotoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
