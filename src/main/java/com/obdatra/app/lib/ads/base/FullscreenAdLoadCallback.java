/*
 * Turns the outcome of one full-screen ad load into state on the manager and on the slot's ad ids,
 * then tells the caller. A failure clears the manager's entry for those ids, marks them state 2,
 * may ask the manager to retry, and reports an AdError2, or null when the network gave no error. A
 * success stores the ad, marks state 1, keeps the first load time, and reports the ad wrapped in a
 * BaseAd.
 */
package com.obdatra.app.lib.ads.base;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.obdatra.app.lib.ads.AdLogger;

import java.lang.ref.WeakReference;

/**
 * Passes AdMob load results to the manager and to the caller's callback.
 */
public class FullscreenAdLoadCallback extends AdLoadCallback<Object> {
    public final BaseFullscreenAdManager manager;
    public final WeakReference contextRef;
    public final IFullScreenAdLoadCallback callback;
    public final BaseFullscreenLoadConfig loadConfig;

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        String tag = manager.tag;
        AdLogger.log(new byte[]{}, new byte[]{});

        manager.clearConfig(loadConfig.adIds);
        loadConfig.adIds.setState(2);

        // A retry needs a non-empty id, a context the weak reference still holds, and autoReload
        // in the manager's init config; it starts before the caller hears of the failure.
        if (!TextUtils.isEmpty(loadConfig.adIds.id) && contextRef.get() != null && ((BaseFullscreenAdInitConfig) manager.getInitConfig()).autoReload) {
            new AdError2(error);
            manager.retryLoad((Context) contextRef.get(), loadConfig, loadConfig.adIds, null);
        }

        if (error != null) {
            error.getCode();
        }

        if (callback != null) {
            ILoadCallback loadCallback = callback;
            AdError2 adError2 = null;
            if (error != null) {
                adError2 = new AdError2(error);
            }

            loadCallback.onLoadFailed(adError2);
        }
    }

    @Override
    public final void onAdLoaded(@NonNull Object ad) {
        String tag = manager.tag;
        AdLogger.log(new byte[]{}, new byte[]{});

        manager.storeAd(loadConfig.adIds, ad);
        loadConfig.adIds.setState(1);
        // Only the first successful load stamps loadTime; later loads of the same ids keep the
        // earlier value.
        if (loadConfig.adIds.loadTime.isEmpty()) {
            loadConfig.adIds.loadTime = BaseAdManager.currentTime();
        }

        if (callback != null) {
            ILoadCallback loadCallback = callback;
            BaseAd baseAd = new BaseAd<>(ad);

            System.currentTimeMillis();
            loadCallback.onLoaded(baseAd);
        }
    }

    public FullscreenAdLoadCallback(BaseFullscreenAdManager manager, BaseFullscreenLoadConfig loadConfig, WeakReference contextRef, IFullScreenAdLoadCallback callback) {
        this.manager = manager;
        this.loadConfig = loadConfig;
        this.contextRef = contextRef;
        this.callback = callback;
    }
}
