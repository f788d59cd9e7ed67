/*
 * Wraps the item_pick_view_pager layout, whose root is itself a RecyclerView, so the binding holds
 * only that root and does no child lookups. inflate creates the view, optionally adds it to the
 * parent and passes it to bind.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class ItemPickViewPagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemPickViewPagerBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a true attachToParent with a null parent fails at the
    // addView call below.
    View root = inflater.inflate(R.layout.item_pick_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickViewPagerBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root, and the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView fails this cast with a ClassCastException.
    return new ItemPickViewPagerBinding((RecyclerView) rootView);
  }
}
