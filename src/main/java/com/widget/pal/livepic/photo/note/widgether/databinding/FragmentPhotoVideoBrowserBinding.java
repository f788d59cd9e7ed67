/*
 * Binds the fragment_photo_video_browser layout to typed fields: two CardViews, an ImageView for a
 * photo and a Media3 PlayerView for video. inflate builds the layout and passes it to bind. bind
 * locates each child by id and either returns a fully populated instance or throws with the name
 * of the first missing view. Both the photo and the video views exist in every instance, so any
 * choice between them is left to the caller.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class FragmentPhotoVideoBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * A Media3 PlayerView; binding only finds it, so attaching a player and releasing it stay with
   * the code that uses this binding.
   */
  @NonNull
  public final PlayerView playerView;

  private FragmentPhotoVideoBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPhoto, @NonNull CardView cvVideo, @NonNull ImageView ivPhoto,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.cvPhoto = cvPhoto;
    this.cvVideo = cvVideo;
    this.ivPhoto = ivPhoto;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoVideoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoVideoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; the false flag stops the
    // inflater returning the parent instead of the root.
    View root = inflater.inflate(R.layout.fragment_photo_video_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoVideoBrowserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: with cvPhoto and
      // playerView both absent, the error names cvPhoto.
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

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new FragmentPhotoVideoBrowserBinding((ConstraintLayout) rootView, cvPhoto, cvVideo,
          ivPhoto, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
