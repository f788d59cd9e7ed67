/*
 * Turns the item_widget_everyone_layout resource into an object holding the root ConstraintLayout
 * and six required children. The inflate methods create the tree and can attach it to a parent,
 * and both end in bind. The bind method resolves each child by id in a fixed order and returns a
 * fully populated instance. It throws instead of returning a partial binding when a view is
 * missing. Because every field is final and non-null, callers can use them without checks once
 * construction succeeds.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class ItemWidgetEveryoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInstall;

  @NonNull
  public final ImageView ivInstall;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvName;

  private ItemWidgetEveryoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInstall, @NonNull ImageView ivInstall,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView tvDescribe,
      @NonNull TextView tvInstall, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clInstall = clInstall;
    this.ivInstall = ivInstall;
    this.roundedImageView = roundedImageView;
    this.tvDescribe = tvDescribe;
    this.tvInstall = tvInstall;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetEveryoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetEveryoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only to resolve layout parameters and attaching separately keeps the returned
    // root equal to the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.item_widget_everyone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetEveryoneLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups share one id variable. Breaking from this labelled block on the first null
    // skips the constructor and falls through to the error path with that id still set.
    missingId: {
      id = R.id.clInstall;
      ConstraintLayout clInstall = ViewBindings.findChildViewById(rootView, id);
      if (clInstall == null) {
        break missingId;
      }

      id = R.id.ivInstall;
      ImageView ivInstall = ViewBindings.findChildViewById(rootView, id);
      if (ivInstall == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new ItemWidgetEveryoneLayoutBinding((ConstraintLayout) rootView, clInstall, ivInstall,
          roundedImageView, tvDescribe, tvInstall, tvName);
    }
    // getResourceName gives the full name, for example package:id/tvDescribe, so the message names
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
