/*
 * Binds the item_sticker_layout layout, holding a nested ConstraintLayout clItem, a sticker icon
 * ImageView and a sticker name TextView under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind, which finds the three children by ID in a fixed order. A missing child makes
 * bind throw with its resource name, so a returned holder always has all three fields set.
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

public final class ItemStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivStickerIcon;

  @NonNull
  public final TextView tvStickerName;

  private ItemStickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivStickerIcon,
      @NonNull TextView tvStickerName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivStickerIcon = ivStickerIcon;
    this.tvStickerName = tvStickerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; the inflater does not attach, and addView below does so
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // clItem is a second ConstraintLayout found by its own ID beneath the root, separate from the
    // root that getRoot returns. A missing clItem stops the search before the icon and name are
    // checked.
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ivStickerIcon;
      ImageView ivStickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerIcon == null) {
        break missingId;
      }

      id = R.id.tvStickerName;
      TextView tvStickerName = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerName == null) {
        break missingId;
      }

      // Both the root and clItem are ConstraintLayouts, but only the root is cast here; a root of
      // another type fails with a ClassCastException.
      return new ItemStickerLayoutBinding((ConstraintLayout) rootView, clItem, ivStickerIcon,
          tvStickerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
