/*
 * Binds the item_folder layout to typed fields: a ConstraintLayout holding a shaped cover image, a
 * selection image and two text views. Either inflate overload creates the tree and calls bind.
 * bind finds the four children by ID in order and returns a binding only if all of them exist.
 * Otherwise it throws with the resource name of the first missing one.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class ItemFolderBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot. bind casts the root to this type, so a root of
   * any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCoverIf;

  @NonNull
  public final AppCompatImageView ivSelectedIf;

  @NonNull
  public final AppCompatTextView tvCategoryIf;

  @NonNull
  public final AppCompatTextView tvCountIf;

  private ItemFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCoverIf, @NonNull AppCompatImageView ivSelectedIf,
      @NonNull AppCompatTextView tvCategoryIf, @NonNull AppCompatTextView tvCountIf) {
    this.rootView = rootView;
    this.ivCoverIf = ivCoverIf;
    this.ivSelectedIf = ivSelectedIf;
    this.tvCategoryIf = tvCategoryIf;
    this.tvCountIf = tvCountIf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params. The manual addView keeps the returned view as
    // the inflated root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // break exits this labelled block with id holding the ID that was not found. For example, if
    // iv_selected_if is missing, the cover lookup has already passed and id equals
    // R.id.iv_selected_if.
    missingId: {
      id = R.id.iv_cover_if;
      ShapeableImageView ivCoverIf = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverIf == null) {
        break missingId;
      }

      id = R.id.iv_selected_if;
      AppCompatImageView ivSelectedIf = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIf == null) {
        break missingId;
      }

      id = R.id.tv_category_if;
      AppCompatTextView tvCategoryIf = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryIf == null) {
        break missingId;
      }

      id = R.id.tv_count_if;
      AppCompatTextView tvCountIf = ViewBindings.findChildViewById(rootView, id);
      if (tvCountIf == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, so every constructor argument is
      // non-null.
      return new ItemFolderBinding((ConstraintLayout) rootView, ivCoverIf, ivSelectedIf,
          tvCategoryIf, tvCountIf);
    }
    // Builds the exception message from the resource name of the ID that the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
