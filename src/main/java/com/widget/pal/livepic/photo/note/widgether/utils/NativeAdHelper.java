/*
 * Fills a Google Mobile Ads NativeAdView with fixed in-app promotion content instead of ad-network
 * assets: a local icon, title, description and download label. Taps go to AdRouter.openPage with
 * the given activity. The plain variant takes the target from its url argument, and the banner
 * variant also shows a local image in the MediaView.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.widget.pal.livepic.photo.note.widgether.AdRouter;
import com.widget.pal.livepic.photo.note.widgether.R;

public class NativeAdHelper {

    public static void bindNoPixAd(Activity activity, NativeAdView nativeAdView,
                                   ImageView nativeAdIcon, TextView nativeAdTitle,
                                   TextView nativeAdText, Button nativeAdButton, String url) {
        nativeAdIcon.setImageResource(R.mipmap.ic_no_pix);
        nativeAdTitle.setText(R.string.no_pix_title);
        nativeAdText.setText(R.string.no_pix_describe);
        nativeAdButton.setText(R.string.download);

        // Both the ad view and the button get a listener, because a clickable Button handles its
        // own taps and those taps would not reach the parent view's listener.
        nativeAdView.setOnClickListener(v -> {
            AdRouter.openPage(activity, url);
        });

        nativeAdButton.setOnClickListener(v -> {
            AdRouter.openPage(activity, url);
        });
    }

    /**
     * Banner variant with the same texts plus the banner image in mediaView. The click target is
     * fixed inside NoPixBannerViewClickListener and NoPixBannerButtonClickListener, not passed in.
     */
    public static void bindNoPixBannerAd(Activity activity, NativeAdView nativeAdView,
                                   MediaView mediaView, ImageView nativeAdIcon, TextView nativeAdTitle,
                                   TextView nativeAdText, Button nativeAdButton) {
        nativeAdIcon.setImageResource(R.mipmap.ic_no_pix);
        nativeAdTitle.setText(R.string.no_pix_title);
        nativeAdText.setText(R.string.no_pix_describe);
        nativeAdButton.setText(R.string.download);

        // The MediaView is made visible and given the banner image as its background, so it shows
        // something without any loaded media.
        mediaView.setVisibility(View.VISIBLE);
        mediaView.setBackgroundResource(R.mipmap.ic_no_pix_banner);

        nativeAdView.setOnClickListener(new NoPixBannerViewClickListener(activity));

        nativeAdButton.setOnClickListener(new NoPixBannerButtonClickListener(activity));
    }
}
