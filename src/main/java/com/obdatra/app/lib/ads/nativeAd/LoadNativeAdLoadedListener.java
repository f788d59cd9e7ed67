/*
 * Handles a native ad that loadAd's request delivered. It stamps the load time, records the loaded
 * state and the ad under the ad's key, hands a wrapped ad to the app, then schedules a refresh. As
 * in LoadAdListener, the config registered under the key takes precedence over the captured one.
 * Delivery goes to the registered callback when caching is enabled and to the captured callback
 * otherwise.
 */
package com.obdatra.app.lib.ads.nativeAd;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.StringDecoder;

public class LoadNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final OnNativeAdCallBack callback;
    public final NativeAdManager nativeAdManager;
    public final Context ownerContext;
    public final AdIds adIds;
    public final NativeAdConfig nativeAdConfig;

    public LoadNativeAdLoadedListener(NativeAdManager nativeAdManager, NativeAdConfig nativeAdConfig, OnNativeAdCallBack onNativeAdCallBack, Context context) {
        super();
        this.nativeAdManager = nativeAdManager;
        this.nativeAdConfig = nativeAdConfig;
        this.callback = onNativeAdCallBack;
        this.ownerContext = context;
        this.adIds = nativeAdConfig.adIds;
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        NativeAdManager shared = NativeAdManager.instance;
        final String key = nativeAdManager.getKeyForAd(adIds);
        OnNativeAdCallBack onNativeAdCallBack = (OnNativeAdCallBack) nativeAdManager.getCallback(key);
        NativeAdConfig nativeAdConfig2 = (NativeAdConfig) nativeAdManager.getLoadConfig(key);
        if (nativeAdConfig2 == null) {
            nativeAdConfig2 = this.nativeAdConfig;
        }
        // With an empty key the ad is neither stored nor delivered, and no refresh is scheduled.
        if (TextUtils.isEmpty(key)) {
        } else {
            nativeAdConfig2.adIds.loadedTime = System.currentTimeMillis();
            long i = nativeAdConfig2.adIds.loadedTime;
            // State 1 marks the key as loaded; loadAd serves a cached ad only when the count
            // equals 1.
            nativeAdManager.putCount(nativeAdConfig2.adIds, key, 1);
            // Stored under the request's key, separate from preloaded ads, which live under the
            // empty key.
            nativeAdManager.putAd(nativeAdConfig2.adIds, key, nativeAd);
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            if (NativeAdManager.getNativeInitConfig().cacheEnabled) {
                if (onNativeAdCallBack != null) {
                    AdmobNativeAd admobNativeAd = new AdmobNativeAd(nativeAd);
                    long currentTimeMillis = System.currentTimeMillis();
                    onNativeAdCallBack.onLoaded(admobNativeAd);
                }
            } else if (callback != null) {
                AdmobNativeAd admobNativeAd2 = new AdmobNativeAd(nativeAd);
                long currentTimeMillis2 = System.currentTimeMillis();
                callback.onLoaded(admobNativeAd2);
            }
            // The refresh always uses the captured callback and owner context, even when delivery
            // went to the registered callback.
            nativeAdManager.scheduleRefresh(ownerContext, nativeAdConfig2, callback);
        }
    }
}
