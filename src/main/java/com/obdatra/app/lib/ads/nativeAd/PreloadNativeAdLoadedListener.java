/*
 * Handles a native ad loaded by a preload. It stamps the load time and stores the ad with state 1
 * under the empty key. It then delivers a wrapped ad to the optional preload callback and passes
 * the raw ad to any loaded-ad listener that loadAd parked for the same ids.
 */
package com.obdatra.app.lib.ads.nativeAd;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.ads.base.BaseNativeBannerAdManager$1;
import com.obdatra.app.lib.ads.base.INativeBannerAdsCallBack;

public class PreloadNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final INativeBannerAdsCallBack callback;
    public final NativeAdManager nativeAdManager;
    public final NativePreloadConfig config;

    public PreloadNativeAdLoadedListener(BaseNativeBannerAdManager$1 ILoadCallback2, NativeAdManager baseAdManager, NativePreloadConfig preloadConfig) {
        this.nativeAdManager = baseAdManager;
        this.config = preloadConfig;
        this.callback = ILoadCallback2;
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        final long j = System.currentTimeMillis();
        config.adIds.loadedTime = j;
        NativeAdManager shared = NativeAdManager.instance;
        // The count and the ad are stored before any callback runs, so a callback that calls
        // loadAd or preload already sees the loaded state.
        nativeAdManager.putCount(config.adIds, "", 1);
        nativeAdManager.putAd(config.adIds, "", nativeAd);
        String managerTag = nativeAdManager.tag;
        StringDecoder.decode(new byte[]{}, new byte[]{});

        if (callback != null) {
            AdmobNativeAd ad = new AdmobNativeAd(nativeAd);
            long currentTimeMillis = System.currentTimeMillis();
            callback.onLoaded(ad);
        }

        // A parked LoadNativeAdLoadedListener stores the ad again under its own key and delivers
        // it to that loadAd caller.
        NativeAd.OnNativeAdLoadedListener admobListener = nativeAdManager.nativeAdListeners.get(config.adIds);
        if (admobListener != null) {
            admobListener.onNativeAdLoaded(nativeAd);
        }
    }
}
