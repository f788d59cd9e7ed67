/*
 * Binds the item_media_preview_backup layout, a FrameLayout holding a preview image and a duration
 * text, to typed fields. inflate creates the tree and passes it to bind. bind returns a binding
 * when both children are found and otherwise throws, naming the missing ID.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class ItemMediaPreviewBackupBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot. bind casts the root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvDuration;

  private ItemMediaPreviewBackupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPreview, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPreviewBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaPreviewBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. addView below attaches the view only when asked, and it needs
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_media_preview_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPreviewBackupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup. If iv_preview is found but tv_duration is not, the break
    // leaves id as R.id.tv_duration.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a FrameLayout or the cast throws.
      return new ItemMediaPreviewBackupBinding((FrameLayout) rootView, ivPreview, tvDuration);
    }
    // Reached only through a break. It reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
