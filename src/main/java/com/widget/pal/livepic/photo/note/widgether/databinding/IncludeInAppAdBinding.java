/*
 * Binds the include_in_app_ad layout, whose root is a NativeAdView from the Google Mobile Ads
 * library, to typed fields. The fields cover its button, inner ConstraintLayout, icon card, two
 * images and two text views. inflate builds the layout and hands it to bind. bind finds each of
 * the seven children by id in a fixed order and either returns a complete instance or throws,
 * naming the first missing id.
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

public final class IncludeInAppAdBinding implements ViewBinding {
  /**
   * getRoot returns this typed as NativeAdView, so callers need no cast to use it as the ad view.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button btnAd;

  /**
   * An inner ConstraintLayout inside the ad root, bound like the leaf views and required by bind
   * just the same.
   */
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
   * Constructed only by bind, after each of the seven children has been checked for null.
   */
  private IncludeInAppAdBinding(@NonNull NativeAdView rootView, @NonNull Button btnAd,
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

  /**
   * Returns a detached root; the caller is responsible for adding getRoot() to its view tree.
   */
  @NonNull
  public static IncludeInAppAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInAppAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_in_app_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInAppAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // btnAd is checked first and tvTitleAd last. If only tvTitleAd is absent, all six earlier
      // lookups run and are then dropped before the exception.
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

      // The cast to NativeAdView happens only after all children are found, so a wrong root type
      // fails here with ClassCastException.
      return new IncludeInAppAdBinding((NativeAdView) rootView, btnAd, clAd, cvIconAd, ivIconAd,
          ivTagAd, tvDescribeAd, tvTitleAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
