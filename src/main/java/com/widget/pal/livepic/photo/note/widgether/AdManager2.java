/*
 * Singleton that puts one AdMob banner into a caller's container and drives it through the
 * screen's lifecycle; pause, resume and destroy find the banner as the container's first child,
 * which loadBanner ensures by emptying the container before adding it.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/** Banners: loads one into its container, and pauses, resumes and destroys it with its screen. */
public final class AdManager2 {
    public static final AdManager2 instance = new AdManager2();

    public void loadBanner(Context context, AdLoadRequest request, AdListener2 listener) {
        // With vipEnabled no view is made and the listener gets onResult(null), which reaches
        // onAdFailed(null).
        if (AdManagerCore.INSTANCE.getConfig().builder.vipEnabled) {
            listener.onResult(null);
            return;
        }
        AdView adView = new AdView(context);
        adView.setAdUnitId(request.unit.adUnitId);
        AdSize size = request.size;
        // Compared by identity: only the bannerSize instance becomes adaptive, its width in dp
        // being pixels over density, e.g. 1080 px at density 2.75 gives 392.
        if (size == AdPosition.bannerSize) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (metrics.widthPixels / metrics.density));
        }
        adView.setAdSize(size);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                listener.onResult(new ValueHolder(adView));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Failures skip onResult and carry the network's error.
                listener.onAdFailed(new AdLoadError(error));
            }
        });
        request.container.removeAllViews();
        request.container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void pauseBanner(ViewGroup container) {
        AdView adView = bannerIn(container);
        if (adView != null) {
            adView.pause();
        }
    }

    public void resumeBanner(ViewGroup container) {
        AdView adView = bannerIn(container);
        if (adView != null) {
            adView.resume();
        }
    }

    public void destroyBanner(ViewGroup container) {
        AdView adView = bannerIn(container);
        if (adView != null) {
            adView.destroy();
            container.removeView(adView);
        }
    }

    private static AdView bannerIn(ViewGroup container) {
        // Only child 0 is checked; a banner at any other index is not found.
        return container.getChildCount() > 0 && container.getChildAt(0) instanceof AdView ? (AdView) container.getChildAt(0) : null;
    }
}
