/*
 * Binds the item_media layout to typed fields: a ConstraintLayout holding a play button, a preview
 * image, a send-fail image and a mask view. inflate creates the tree and passes it to bind. bind
 * finds the four children by ID in order and builds the binding only if all exist. Otherwise it
 * throws with the resource name of the first missing ID.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnPlay;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final ImageView ivSendFail;

  /**
   * Typed as a plain View, so any view type with the sendFailMask ID satisfies bind.
   */
  @NonNull
  public final View sendFailMask;

  /**
   * Private, so a binding comes only from bind, which guarantees every argument is non-null.
   */
  private ItemMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnPlay, @NonNull AppCompatImageView ivPreview,
      @NonNull ImageView ivSendFail, @NonNull View sendFailMask) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivPreview = ivPreview;
    this.ivSendFail = ivSendFail;
    this.sendFailMask = sendFailMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately below, and it requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing one there. If btn_play
    // and iv_preview exist but ivSendFail does not, id is R.id.ivSendFail at the throw.
    missingId: {
      id = R.id.btn_play;
      AppCompatImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivSendFail;
      ImageView ivSendFail = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFail == null) {
        break missingId;
      }

      id = R.id.sendFailMask;
      View sendFailMask = ViewBindings.findChildViewById(rootView, id);
      if (sendFailMask == null) {
        break missingId;
      }

      // Runs only after all four children are found. The root must be a ConstraintLayout or this
      // cast throws a ClassCastException.
      return new ItemMediaBinding((ConstraintLayout) rootView, btnPlay, ivPreview, ivSendFail,
          sendFailMask);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
