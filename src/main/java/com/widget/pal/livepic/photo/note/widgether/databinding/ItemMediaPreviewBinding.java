/*
 * Wraps the item_media_preview layout: inflate builds the view tree, then bind finds the preview
 * image, the duration mask view and the duration text by ID and keeps them as final fields next to
 * the ConstraintLayout root. Both inflate overloads end in bind. A holder is therefore created
 * only once every required child has been found, and a layout lacking one of them makes bind throw
 * instead of returning a partial holder.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class ItemMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final View maskDuration;

  @NonNull
  public final TextView tvDuration;

  private ItemMediaPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPreview,
      @NonNull View maskDuration, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.maskDuration = maskDuration;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false returns a detached root, which gets no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching is left to addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPreviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Lookups run in a fixed order and the first miss breaks out, so later IDs are never checked.
    // For example, if iv_preview is found but mask_duration is not, the exception names
    // mask_duration and tv_duration goes untested.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.mask_duration;
      View maskDuration = ViewBindings.findChildViewById(rootView, id);
      if (maskDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException.
      return new ItemMediaPreviewBinding((ConstraintLayout) rootView, ivPreview, maskDuration,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
