/*
 * Binds the include_native_big_ad layout to typed fields: a NativeAdView root holding a media
 * view, an icon, a tag image, two texts and a button. inflate creates the tree and hands it to
 * bind. bind looks up the children by ID one after another and builds the binding only if every
 * lookup succeeds. Otherwise it throws with the name of the first missing ID. The root is held
 * twice, as the private rootView returned by getRoot and as the public nativeAdViewAd field, and
 * both refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class IncludeNativeBigAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button btnAd;

  @NonNull
  public final CardView cvIconAd;

  @NonNull
  public final CardView cvMediaViewAd;

  @NonNull
  public final ImageView ivIconAd;

  @NonNull
  public final ImageView ivTagAd;

  @NonNull
  public final MediaView mvMediaViewAd;

  /**
   * Not looked up by ID. bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final NativeAdView nativeAdViewAd;

  @NonNull
  public final TextView tvDescribeAd;

  @NonNull
  public final TextView tvTitleAd;

  /**
   * Private. bind is its only caller and passes only views it has checked for null.
   */
  private IncludeNativeBigAdBinding(@NonNull NativeAdView rootView, @NonNull Button btnAd,
      @NonNull CardView cvIconAd, @NonNull CardView cvMediaViewAd, @NonNull ImageView ivIconAd,
      @NonNull ImageView ivTagAd, @NonNull MediaView mvMediaViewAd,
      @NonNull NativeAdView nativeAdViewAd, @NonNull TextView tvDescribeAd,
      @NonNull TextView tvTitleAd) {
    this.rootView = rootView;
    this.btnAd = btnAd;
    this.cvIconAd = cvIconAd;
    this.cvMediaViewAd = cvMediaViewAd;
    this.ivIconAd = ivIconAd;
    this.ivTagAd = ivTagAd;
    this.mvMediaViewAd = mvMediaViewAd;
    this.nativeAdViewAd = nativeAdViewAd;
    this.tvDescribeAd = tvDescribeAd;
    this.tvTitleAd = tvTitleAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNativeBigAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until the caller
    // adds the view to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNativeBigAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards does two things. The root
    // still gets layout params from the parent, and bind receives the inflated root rather than
    // the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.include_native_big_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNativeBigAdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it set to the ID that returned null. For
    // instance, if mvMediaViewAd is absent, the first five lookups pass and id equals
    // R.id.mvMediaViewAd at the throw.
    missingId: {
      id = R.id.btnAd;
      Button btnAd = ViewBindings.findChildViewById(rootView, id);
      if (btnAd == null) {
        break missingId;
      }

      id = R.id.cvIconAd;
      CardView cvIconAd = ViewBindings.findChildViewById(rootView, id);
      if (cvIconAd == null) {
        break missingId;
      }

      id = R.id.cvMediaViewAd;
      CardView cvMediaViewAd = ViewBindings.findChildViewById(rootView, id);
      if (cvMediaViewAd == null) {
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

      id = R.id.mvMediaViewAd;
      MediaView mvMediaViewAd = ViewBindings.findChildViewById(rootView, id);
      if (mvMediaViewAd == null) {
        break missingId;
      }

      // Cast without any ID lookup. If rootView is not a NativeAdView, this throws a
      // ClassCastException after the first six children are found and before the two text views
      // are checked.
      NativeAdView nativeAdViewAd = (NativeAdView) rootView;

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

      // Casts the root again for rootView, which gives the same reference already stored in
      // nativeAdViewAd.
      return new IncludeNativeBigAdBinding((NativeAdView) rootView, btnAd, cvIconAd, cvMediaViewAd,
          ivIconAd, ivTagAd, mvMediaViewAd, nativeAdViewAd, tvDescribeAd, tvTitleAd);
    }
    // Converts the failing ID to its resource name. getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
