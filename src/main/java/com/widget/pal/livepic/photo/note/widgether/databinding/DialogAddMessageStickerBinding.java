/*
 * Binds the dialog_add_message_sticker layout to a holder that references its TabLayout, an
 * ImageView and a ViewPager2. inflate produces the root, and bind finds the three children by ID,
 * throwing on the first one absent. Nothing here connects the tabs to the pager or sets an
 * adapter.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class DialogAddMessageStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tabLayoutMask;

  /**
   * ViewPager2 shows no pages until an adapter is set on it, and the holder sets none.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so creation goes through bind's null checks.
   */
  private DialogAddMessageStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ImageView tabLayoutMask, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabLayoutMask = tabLayoutMask;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMessageStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMessageStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root itself. Attaching happens below,
    // and only when requested.
    View root = inflater.inflate(R.layout.dialog_add_message_sticker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMessageStickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Checked first, so a layout missing both tabLayout and vp reports tabLayout.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutMask;
      ImageView tabLayoutMask = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMask == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // All three were found. The cast needs the layout root to be a ConstraintLayout.
      return new DialogAddMessageStickerBinding((ConstraintLayout) rootView, tabLayout,
          tabLayoutMask, vp);
    }
    // id holds the ID of the failed lookup, because break skips the remaining assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
