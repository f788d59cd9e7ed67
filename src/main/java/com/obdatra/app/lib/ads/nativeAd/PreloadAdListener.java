/*
 * Receives lifecycle events for a preload request and reports each of them twice. They go first to
 * the optional preload callback and then to any AdListener that loadAd parked for the same ids
 * while this request was running. A failure marks the empty-key state as failed. The loaded event
 * sets the ids' load state and how long the ad stays valid.
 */
package com.obdatra.app.lib.ads.nativeAd;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.ads.base.AdError2;
import com.obdatra.app.lib.ads.base.BaseNativeBannerAdManager$1;
import com.obdatra.app.lib.ads.base.INativeBannerAdsCallBack;

public class PreloadAdListener extends AdListener {
    public final INativeBannerAdsCallBack callback;
    public final NativeAdManager nativeAdManager;
    public final NativePreloadConfig config;

    public PreloadAdListener(BaseNativeBannerAdManager$1 ILoadCallback2, NativeAdManager baseAdManager, NativePreloadConfig preloadConfig) {
        super();
        this.nativeAdManager = baseAdManager;
        // May be null; every handler checks before calling it.
        this.callback = ILoadCallback2;
        this.config = preloadConfig;
    }

    @Override
    public final void onAdClicked() {
        NativeAdManager shared = NativeAdManager.instance;
        String managerTag = nativeAdManager.tag;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        if (callback != null) {
            callback.onAdClicked();
        }
        // The parked listener is looked up when each event arrives, so one attached after the
        // request started still receives later events.
        if (nativeAdManager.getAdListener(config.adIds) != null) {
            nativeAdManager.getAdListener(config.adIds).onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        NativeAdManager shared = NativeAdManager.instance;
        String managerTag = nativeAdManager.tag;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        if (callback != null) {
            callback.onAdClosed();
        }
        if (nativeAdManager.getAdListener(config.adIds) != null) {
            nativeAdManager.getAdListener(config.adIds).onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        NativeAdManager shared = NativeAdManager.instance;
        String managerTag = nativeAdManager.tag;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // State 2 under the empty key lets the next preload start a new request instead of failing
        // as a duplicate.
        nativeAdManager.putCount(config.adIds, "", 2);
        if (callback != null) {
            callback.onLoadFailed(loadAdError == null ? null : new AdError2(loadAdError));
        }

        // The parked listener receives the raw LoadAdError and runs its own failure handling,
        // which can include a reload.
        if (nativeAdManager.getAdListener(config.adIds) != null) {
            nativeAdManager.getAdListener(config.adIds).onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public final void onAdImpression() {
        NativeAdManager shared = NativeAdManager.instance;
        String managerTag = nativeAdManager.tag;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        if (callback != null) {
            callback.onAdImpression();
        }
        if (nativeAdManager.getAdListener(config.adIds) != null) {
            nativeAdManager.getAdListener(config.adIds).onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        // The preload callback is not told here; it gets the ad from
        // PreloadNativeAdLoadedListener.
        config.adIds.setLoadState(1);
        // 3,000,000 ms equals 50 minutes.
        config.adIds.validDuration = 3000000L;
        NativeAdManager shared = NativeAdManager.instance;
        if (nativeAdManager.getAdListener(config.adIds) != null) {
            nativeAdManager.getAdListener(config.adIds).onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        NativeAdManager shared = NativeAdManager.instance;
        String managerTag = nativeAdManager.tag;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        if (callback != null) {
            callback.onAdOpened();
        }
        if (nativeAdManager.getAdListener(config.adIds) != null) {
            nativeAdManager.getAdListener(config.adIds).onAdOpened();
        }
    }
}
