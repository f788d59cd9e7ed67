/*
 * Wraps the activity_my_widgets layout so callers reach its title bar, back and help images,
 * widget list, description text, ad containers and an embedded native-ad binding as typed fields
 * instead of looking them up by id. Either inflate overload builds the view tree and hands it to
 * bind, which finds each required child, checks it for null and builds one holder. Callers may
 * also call bind directly on a tree they inflated themselves. All fields are set once in the
 * private constructor, so a holder belongs to exactly one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

/**
 * Use the static factory methods {@link ActivityMyWidgetsBinding#inflate(android.view.LayoutInflater)}
 * or {@link ActivityMyWidgetsBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
 */
public final class ActivityMyWidgetsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the given root to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDescForAddWidgetAmw;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding rather than a raw view, so the included ad layout's own children are reached
   * through it.
   */
  @NonNull
  public final IncludeNativeBigAdBinding unifiedNativeAdViewBigAd;

  private ActivityMyWidgetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack, @NonNull ImageView ivHelp,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDescForAddWidgetAmw,
      @NonNull TextView tvTitle, @NonNull IncludeNativeBigAdBinding unifiedNativeAdViewBigAd) {
    this.rootView = rootView;
    this.clAd = clAd;
    this.clBanner = clBanner;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.recyclerView = recyclerView;
    this.tvDescForAddWidgetAmw = tvDescForAddWidgetAmw;
    this.tvTitle = tvTitle;
    this.unifiedNativeAdViewBigAd = unifiedNativeAdViewBigAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root instead of parent, which is
    // what bind needs; parent still supplies layout params, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_my_widgets, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWidgetsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break skips the return and lands on the throw, with id still holding the last id tried.
    // For example, if clAd is found but clBanner is not, id stays R.id.clBanner and ivBack is
    // never looked up.
    missingId: {
      id = R.id.clAd;
      // The found view is cast to the local's declared type, so a view of another class under this
      // id throws ClassCastException instead of yielding null.
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDescForAddWidgetAmw;
      TextView tvDescForAddWidgetAmw = ViewBindings.findChildViewById(rootView, id);
      if (tvDescForAddWidgetAmw == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unifiedNativeAdViewBigAd;
      View unifiedNativeAdViewBigAd = ViewBindings.findChildViewById(rootView, id);
      if (unifiedNativeAdViewBigAd == null) {
        break missingId;
      }
      IncludeNativeBigAdBinding binding_unifiedNativeAdViewBigAd = IncludeNativeBigAdBinding.bind(unifiedNativeAdViewBigAd);

      return new ActivityMyWidgetsBinding((ConstraintLayout) rootView, clAd, clBanner, clTitle,
          ivBack, ivHelp, recyclerView, tvDescForAddWidgetAmw, tvTitle, binding_unifiedNativeAdViewBigAd);
    }
    // getResourceName returns the full "package:id/name" form, so the message names the view, for
    // example ending in id/clBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
