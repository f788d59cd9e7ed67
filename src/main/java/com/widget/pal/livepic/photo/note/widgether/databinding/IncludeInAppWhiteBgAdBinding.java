/*
 * Holds typed references to the views of the include_in_app_white_bg_ad layout, whose root is a
 * NativeAdView. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by ID in a fixed order. It returns a binding only when every lookup
 * succeeds; otherwise it throws and names the first ID it could not find. A caller that already
 * has the inflated tree can call bind directly.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class IncludeInAppWhiteBgAdBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned by getRoot with the NativeAdView type, so callers
   * reach the ad container without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button btnAd;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final CardView cvIconAd;

  @NonNull
  public final ImageView ivIconAd;

  @NonNull
  public final ImageView ivTagAd;

  @NonNull
  public final TextView tvDescribeAd;

  @NonNull
  public final TextView tvTitleAd;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private IncludeInAppWhiteBgAdBinding(@NonNull NativeAdView rootView, @NonNull Button btnAd,
      @NonNull ConstraintLayout clAd, @NonNull CardView cvIconAd, @NonNull ImageView ivIconAd,
      @NonNull ImageView ivTagAd, @NonNull TextView tvDescribeAd, @NonNull TextView tvTitleAd) {
    this.rootView = rootView;
    this.btnAd = btnAd;
    this.clAd = clAd;
    this.cvIconAd = cvIconAd;
    this.ivIconAd = ivIconAd;
    this.ivTagAd = ivTagAd;
    this.tvDescribeAd = tvDescribeAd;
    this.tvTitleAd = tvTitleAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInAppWhiteBgAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and the tree stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInAppWhiteBgAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build the root's layout params. Attaching happens by hand below,
    // so the returned view stays the inflated root that bind needs. When attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_in_app_white_bg_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInAppWhiteBgAdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that came back
    // null. For example, if btnAd and clAd are found but cvIconAd is not, id holds R.id.cvIconAd
    // when control reaches the throw.
    missingId: {
      id = R.id.btnAd;
      Button btnAd = ViewBindings.findChildViewById(rootView, id);
      if (btnAd == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cvIconAd;
      CardView cvIconAd = ViewBindings.findChildViewById(rootView, id);
      if (cvIconAd == null) {
        break missingId;
      }

      id = R.id.ivIconAd;
      ImageView ivIconAd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAd == null) {
        break missingId;
      }

      id = R.id.ivTagAd;
      ImageView ivTagAd = ViewBindings.findChildViewById(rootView, id);
      if (ivTagAd == null) {
        break missingId;
      }

      id = R.id.tvDescribeAd;
      TextView tvDescribeAd = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeAd == null) {
        break missingId;
      }

      id = R.id.tvTitleAd;
      TextView tvTitleAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAd == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found. A missing child is therefore
      // reported before a root of the wrong type, which fails here with a ClassCastException.
      return new IncludeInAppWhiteBgAdBinding((NativeAdView) rootView, btnAd, clAd, cvIconAd,
          ivIconAd, ivTagAd, tvDescribeAd, tvTitleAd);
    }
    // Reached only through a break. It turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
