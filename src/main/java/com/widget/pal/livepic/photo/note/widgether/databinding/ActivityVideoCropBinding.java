/*
 * Inflates or binds the activity_video_crop layout and holds typed references to its root
 * ConstraintLayout and six child views in final fields. Both inflate overloads end in bind. bind
 * looks up each required view by ID in a fixed order and stops at the first one that is missing.
 * Only when all six are found does it call the private constructor, so a binding object never
 * exists with a null field. Callers then use the fields instead of repeating findViewById.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.SquareCropView;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.VideoCropSeekBar;

public final class ActivityVideoCropBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCancel;

  @NonNull
  public final AppCompatImageButton btnConfirm;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SquareCropView squareCropView;

  @NonNull
  public final VideoCropSeekBar videoCropSeekBar;

  private ActivityVideoCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCancel, @NonNull AppCompatImageButton btnConfirm,
      @NonNull ConstraintLayout clVideo, @NonNull PlayerView playerView,
      @NonNull SquareCropView squareCropView, @NonNull VideoCropSeekBar videoCropSeekBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clVideo = clVideo;
    this.playerView = playerView;
    this.squareCropView = squareCropView;
    this.videoCropSeekBar = videoCropSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; the false argument keeps
    // inflate from attaching it, so attaching happens once, below, and only when asked.
    View root = inflater.inflate(R.layout.activity_video_crop, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCropBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks out of this block with id still holding that view's ID; reaching the
    // return means every lookup succeeded.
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

      id = R.id.clVideo;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.squareCropView;
      SquareCropView squareCropView = ViewBindings.findChildViewById(rootView, id);
      if (squareCropView == null) {
        break missingId;
      }

      id = R.id.videoCropSeekBar;
      VideoCropSeekBar videoCropSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoCropSeekBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityVideoCropBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          clVideo, playerView, squareCropView, videoCropSeekBar);
    }
    // getResourceName gives the package:type/entry form, so a missing player view yields a message
    // ending in id/playerView; only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
