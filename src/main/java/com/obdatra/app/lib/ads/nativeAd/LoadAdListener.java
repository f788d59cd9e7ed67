/*
 * Turns the SDK's lifecycle events for a native ad requested through loadAd into manager
 * bookkeeping and app callbacks. Each handler finds the key stored for this listener's ids. It
 * then prefers the callback and load config registered under that key, falling back to the ones
 * captured at construction. When the native init config enables caching, events go only to the
 * registered callback; otherwise they go to the captured one. A failed load marks the state as
 * failed, may start a reload and clears the impression flag, while an impression is logged at most
 * once per fresh request.
 */
package com.obdatra.app.lib.ads.nativeAd;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.ads.base.AdError2;
import com.obdatra.app.lib.ads.base.AdEventLogger;

import java.lang.ref.WeakReference;

public class LoadAdListener extends AdListener {
    public final OnNativeAdCallBack callback;
    /**
     * Weakly held, so a reload after a failure runs only while the requesting context is still
     * reachable.
     */
    public final WeakReference<Context> context;
    public final NativeAdManager nativeAdManager;
    /**
     * Strong reference used for click and impression logging.
     */
    public final Context ownerContext;
    /**
     * Copied from the construction-time config; every key lookup uses these ids even when a newer
     * config is registered under the key.
     */
    public final AdIds adIds;
    public final NativeAdConfig nativeAdConfig;

    public LoadAdListener(NativeAdManager nativeAdManager, NativeAdConfig nativeAdConfig, OnNativeAdCallBack onNativeAdCallBack, WeakReference<Context> context, Context context2) {
        super();
        this.nativeAdManager = nativeAdManager;
        this.nativeAdConfig = nativeAdConfig;
        this.callback = onNativeAdCallBack;
        this.context = context;
        this.ownerContext = context2;
        this.adIds = nativeAdConfig.adIds;
    }

    @Override
    public final void onAdClicked() {
        NativeAdManager shared = NativeAdManager.instance;
        String managerTag = nativeAdManager.tag;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        // loadAd maps the ids to this key through putKey; the config registered under it can be
        // newer than the captured one, for example after a reload.
        final String tag = nativeAdManager.getKeyForAd(adIds);
        OnNativeAdCallBack onNativeAdCallBack = (OnNativeAdCallBack) nativeAdManager.getCallback(tag);
        NativeAdConfig nativeAdConfig2 = (NativeAdConfig) nativeAdManager.getLoadConfig(tag);
        // When nothing is registered under the key, the click is still logged, using this
        // listener's own config.
        if (nativeAdConfig2 == null) {
            nativeAdConfig2 = this.nativeAdConfig;
        }
        AdEventLogger.logClick(ownerContext, nativeAdConfig2.adIds, nativeAdConfig2.placement);
        // With caching on, the event goes only to the callback registered for the key, so the
        // screen that first registered that key hears it; with caching off, only the caller of
        // this particular load does.
        if (NativeAdManager.getNativeInitConfig().cacheEnabled) {
            if (onNativeAdCallBack != null) {
                onNativeAdCallBack.onAdClicked();
            }
        } else if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        NativeAdManager shared = NativeAdManager.instance;
        String managerTag = nativeAdManager.tag;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        if (NativeAdManager.getNativeInitConfig().cacheEnabled) {
            OnNativeAdCallBack onNativeAdCallBack = (OnNativeAdCallBack) nativeAdManager.getCallback(nativeAdManager.getKeyForAd(adIds));
            if (onNativeAdCallBack != null) {
                onNativeAdCallBack.onAdClosed();
            }
        } else if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        NativeAdManager shared = NativeAdManager.instance;
        String managerTag = nativeAdManager.tag;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String tag = nativeAdManager.getKeyForAd(adIds);
        OnNativeAdCallBack onNativeAdCallBack = (OnNativeAdCallBack) nativeAdManager.getCallback(tag);
        NativeAdConfig nativeAdConfig2 = (NativeAdConfig) nativeAdManager.getLoadConfig(tag);
        if (nativeAdConfig2 != null) {
        } else {
            nativeAdConfig2 = nativeAdConfig;
        }
        // State 2 marks the load as failed, so a later loadAd starts a fresh request instead of
        // attaching to this one as if it were still running.
        nativeAdManager.putCount(nativeAdConfig2.adIds, tag, 2);
        // A reload needs a non-empty unit id, a live context and retryOnFail in the init config;
        // it is given the application context rather than the requesting one.
        if (!TextUtils.isEmpty(nativeAdConfig2.adIds.unitId)) {
            if (context.get() != null && NativeAdManager.getNativeInitConfig().retryOnFail) {
                Context context2 = context.get().getApplicationContext();
                new AdError2(loadAdError);
                // The reload carries the originally captured callback, not the one registered
                // under the key.
                nativeAdManager.reloadAd(context2, nativeAdConfig2, tag, callback);
            }
        }
        // With the flag gone, onAdImpression logs nothing for these ids until loadAd arms it
        // again.
        nativeAdManager.flagsByAd.remove(nativeAdConfig2.adIds);
        // The error stays null when the SDK passes no LoadAdError, so callbacks must accept a null
        // argument.
        AdError2 error = null;
        if (NativeAdManager.getNativeInitConfig().cacheEnabled) {
            if (onNativeAdCallBack != null) {
                if (loadAdError != null) {
                    error = new AdError2(loadAdError);
                }
                onNativeAdCallBack.onLoadFailed(error);
            }
        } else if (callback != null) {
            if (loadAdError != null) {
                error = new AdError2(loadAdError);
            }
            callback.onLoadFailed(error);
        }
    }

    @Override
    public final void onAdImpression() {
        NativeAdManager shared = NativeAdManager.instance;
        String managerTag = nativeAdManager.tag;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String tag2 = nativeAdManager.getKeyForAd(adIds);
        OnNativeAdCallBack onNativeAdCallBack = (OnNativeAdCallBack) nativeAdManager.getCallback(tag2);
        NativeAdConfig nativeAdConfig2 = (NativeAdConfig) nativeAdManager.getLoadConfig(tag2);
        if (nativeAdConfig2 != null) {
        } else {
            nativeAdConfig2 = nativeAdConfig;
        }
        AdIds configAdIds = nativeAdConfig2.adIds;
        // loadAd stores false for a non-reload request and removes the flag for a reload; removing
        // it here means the impression is logged at most once per fresh request and never for a
        // reload.
        if (nativeAdManager.flagsByAd.get(configAdIds) != null && Boolean.FALSE.equals(nativeAdManager.flagsByAd.get(configAdIds))) {
            nativeAdManager.flagsByAd.remove(configAdIds);
            AdEventLogger.logImpression(ownerContext, nativeAdConfig2.adIds, nativeAdConfig2.placement);
        }
        if (NativeAdManager.getNativeInitConfig().cacheEnabled) {
            if (onNativeAdCallBack != null) {
                onNativeAdCallBack.onAdImpression();
            }
        } else if (callback != null) {
            callback.onAdImpression();
        }
    }

    /**
     * Success is handled by LoadNativeAdLoadedListener, which loadAd registers with forNativeAd
     * and which receives the NativeAd itself.
     */
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
        NativeAdManager shared = NativeAdManager.instance;
        String managerTag = nativeAdManager.tag;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        if (NativeAdManager.getNativeInitConfig().cacheEnabled) {
            OnNativeAdCallBack onNativeAdCallBack = (OnNativeAdCallBack) nativeAdManager.getCallback(nativeAdManager.getKeyForAd(adIds));
            if (onNativeAdCallBack != null) {
                onNativeAdCallBack.onAdOpened();
            }
        } else if (callback != null) {
            callback.onAdOpened();
        }
    }
}
