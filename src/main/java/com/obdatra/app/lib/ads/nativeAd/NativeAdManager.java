/*
 * Drives native ad loading on top of the shared native/banner base manager through a single
 * process-wide instance. loadAd registers a request under a key built from its config, then does
 * one of three things: serves a cached ad, attaches to a request already running, or builds an
 * AdLoader reporting to a LoadAdListener and a LoadNativeAdLoadedListener. preload fills the cache
 * under the empty key with its own listener pair, which forward events to listeners that loadAd
 * parked for the same ids. Per-ids counts encode the load state: 0 while a request runs, 1 after
 * success and 2 after failure. Checks and updates of that state happen under the base class lock.
 */
package com.obdatra.app.lib.ads.nativeAd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.ads.base.AdEventLogger;
import com.obdatra.app.lib.ads.base.AdInitConfig;
import com.obdatra.app.lib.ads.base.BaseLoadConfig;
import com.obdatra.app.lib.ads.base.BaseNativeBannerAdManager;
import com.obdatra.app.lib.ads.base.BaseNativeBannerAdManager$1;
import com.obdatra.app.lib.ads.base.BaseNativeBannerPreloadConfig;
import com.obdatra.app.lib.ads.base.ILoadCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class NativeAdManager extends BaseNativeBannerAdManager {
    @SuppressLint("StaticFieldLeak")
    public static final NativeAdManager instance = new NativeAdManager();
    /**
     * Loaded-ad listeners parked by loadAd while another request for the same ids is running;
     * PreloadNativeAdLoadedListener hands a preloaded ad to the one stored here.
     */
    public final HashMap<AdIds, NativeAd.OnNativeAdLoadedListener> nativeAdListeners = new HashMap<>();

    /**
     * Native part of the global builder config; the listeners read cacheEnabled, retryOnFail and
     * timeoutMillis from it.
     */
    public static NativeAdInitConfig getNativeInitConfig() {
        return AdAdmobBuilder.INSTANCE.getConfig().nativeInitConfig;
    }

    @Override
    public final AdInitConfig getInitConfig() {
        return getNativeInitConfig();
    }

    @Override
    public final int getAdType() {
        throw null;
    }

    @Override
    public final void preload(final BaseNativeBannerPreloadConfig preloadConfig, @Nullable final BaseNativeBannerAdManager$1 ILoadCallback2) {
        NativePreloadConfig nativePreloadConfig = (NativePreloadConfig) preloadConfig;
        AdAdmobBuilder admob = AdAdmobBuilder.INSTANCE;
        admob.checkConfig();
        // Without a unit id nothing can be requested, so the callback gets a failure with a null
        // error.
        if (nativePreloadConfig == null || nativePreloadConfig.adIds == null || TextUtils.isEmpty(nativePreloadConfig.adIds.unitId)) {
            if (ILoadCallback2 != null) {
                ILoadCallback2.onLoadFailed(null);
            }
            return;
        }
        AdIds adIds = nativePreloadConfig.adIds;
        // When ads are enabled, the unit id is overwritten with the decoder's result before any
        // lookup or request.
        if (admob.isAdsEnabled()) {
            adIds.unitId = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Preloaded ads are kept under the empty key, apart from the per-view keys that loadAd
        // uses.
        final NativeAd nativeAd = (NativeAd) NativeAdManager.this.getAd(adIds, "");
        // A cached, unexpired ad ends the preload without a new request.
        if (getNativeInitConfig().cacheEnabled && nativeAd != null && !NativeAdManager.this.isAdExpired(adIds)) {
            // The cached ad is pushed to the registered listener only if this config is not yet
            // marked loaded, the ids are not finished, the state is loaded (1) and the ad is still
            // fresh.
            if (!nativePreloadConfig.loaded && !NativeAdManager.this.isFinished(adIds, "") && NativeAdManager.this.getCount(adIds, "") == 1 && !NativeAdManager.this.isAdExpired(adIds) && NativeAdManager.this.getListener() != null) {
                OnNativeAdCallBack onNativeAdCallBack = (OnNativeAdCallBack) NativeAdManager.this.getListener();
                AdmobNativeAd admobNativeAd = new AdmobNativeAd(nativeAd);
                onNativeAdCallBack.onLoaded(admobNativeAd);
            }
            return;
        }
        synchronized (lock) {
            // A new request proceeds only if the config is marked loaded or the state is not 0;
            // state 0 means a request is running, so this call reports failure rather than issuing
            // a duplicate.
            if (nativePreloadConfig.loaded || NativeAdManager.this.getCount(adIds, "") != 0) {
                NativeAdManager.this.putCount(adIds, "", 0);
            } else {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (ILoadCallback2 != null) {
                    ILoadCallback2.onLoadFailed(null);
                }
                return;
            }
        }
        PreloadAdListener adLoadListener = new PreloadAdListener(ILoadCallback2, this, nativePreloadConfig);
        PreloadNativeAdLoadedListener preloadNativeAdLoadedListener = new PreloadNativeAdLoadedListener(ILoadCallback2, this, nativePreloadConfig);
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        NativeAdManager.this.cancelLoadTask(adIds);
        // Preload uses the builder's application context, since no screen is involved.
        AdLoader.Builder builder = new AdLoader.Builder(admob.getAppContext(), adIds.unitId);
        builder.forNativeAd(preloadNativeAdLoadedListener);
        builder.withNativeAdOptions((NativeAdOptions) null);
        builder.withAdListener(adLoadListener);
        AdLoader adLoader = builder.build();
        // The timeout comes from the native init config, and exactly one ad is requested.
        AdRequest adRequest = new AdRequest.Builder().setHttpTimeoutMillis(getNativeInitConfig().timeoutMillis).build();
        adLoader.loadAds(adRequest, 1);
    }

    @Override
    public final void loadAd(final Context context, BaseLoadConfig baseLoadConfig, @Nullable ILoadCallback abstractAdsCallBack) {
        NativeAdConfig nativeAdConfig = (NativeAdConfig) baseLoadConfig;
        final OnNativeAdCallBack onNativeAdCallBack = (OnNativeAdCallBack) abstractAdsCallBack;
        AdAdmobBuilder.INSTANCE.checkConfig();
        // A config without a view returns without invoking any callback.
        if (nativeAdConfig == null || nativeAdConfig.getView() == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        // This key ties the callback, the load config and the load state to one request slot.
        final String tag = BaseNativeBannerAdManager.buildKey(nativeAdConfig);

        synchronized (lock) {
            // While the key is still pending from an earlier call, repeated calls return without
            // doing anything.
            if (isStatusPending(tag)) {
                return;
            }
            if (getNativeInitConfig().cacheEnabled) {
                // The first callback registered for a key is kept; later callers for the same key
                // do not replace it, and with caching on the listeners deliver to that first one.
                if (getCallback(tag) == null) {
                    putCallback(tag, onNativeAdCallBack);
                }
                setListener((OnNativeAdCallBack) getCallback(tag));
            }
            // The latest config always replaces the stored one, and the ids are mapped back to the
            // key so the listeners, which hold only ids, can find it.
            putLoadConfig(tag, nativeAdConfig);
            putKey(nativeAdConfig.adIds, tag);
            // Reloads are not logged as new requests.
            if (!nativeAdConfig.isReload) {
                AdEventLogger.logRequest(context, nativeAdConfig.adIds, nativeAdConfig.placement);
            }
        }
        AdAdmobBuilder admob = AdAdmobBuilder.INSTANCE;
        final WeakReference<Context> weakContext = new WeakReference<>(context);
        if (admob.isAdsEnabled()) {
            nativeAdConfig.adIds.unitId = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        // A collected context or an empty unit id marks the state failed (2) and reports a null
        // error.
        if (weakContext.get() == null || TextUtils.isEmpty(nativeAdConfig.adIds.unitId)) {
            putCount(nativeAdConfig.adIds, tag, 2);
            if (onNativeAdCallBack != null) {
                onNativeAdCallBack.onLoadFailed(null);
                return;
            }
            return;
        }

        final NativeAd nativeAd = (NativeAd) getAd(nativeAdConfig.adIds, tag);
        // A new request is needed when caching is off, nothing is cached, the config has expired,
        // a refresh is forced or the ids are finished; otherwise the cached ad is served further
        // down.
        if (!getNativeInitConfig().cacheEnabled || nativeAd == null || isConfigExpired(nativeAdConfig) || nativeAdConfig.forceRefresh || isFinished(nativeAdConfig.adIds, tag)) {
            // A fresh request arms the once-only impression log with false; a reload clears it so
            // its impression goes unlogged.
            if (nativeAdConfig.isReload) {
                flagsByAd.remove(nativeAdConfig.adIds);
            } else {
                flagsByAd.put(nativeAdConfig.adIds, false);
            }
            // Both flags are one-shot: they are cleared once a request is committed to, so the
            // next call behaves normally unless they are set again.
            nativeAdConfig.forceRefresh = false;
            nativeAdConfig.isReload = false;
            nativeAdConfig.adIds.getClass();
            final LoadAdListener instanceAdListenerNativeAd = new LoadAdListener(this, nativeAdConfig, onNativeAdCallBack, weakContext, context);
            final LoadNativeAdLoadedListener loadNativeAdLoadedListener = new LoadNativeAdLoadedListener(this, nativeAdConfig, onNativeAdCallBack, context);
            synchronized (lock) {
                if (!nativeAdConfig.forceRefresh && getCount(nativeAdConfig.adIds, tag) == 0) {
                    // A load is already running: attach to it instead of starting another one
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // A running preload forwards its events to these parked listeners, which it
                    // looks up by ids.
                    putAdListener(nativeAdConfig.adIds, instanceAdListenerNativeAd);
                    nativeAdListeners.put(nativeAdConfig.adIds, loadNativeAdLoadedListener);
                    return;
                }
                // State 0 claims the ids for this request, so concurrent callers attach to it
                // instead of issuing another.
                putCount(nativeAdConfig.adIds, tag, 0);
            }
            long j = System.currentTimeMillis();
            nativeAdConfig.adIds.requestTime = j;
            // Parked listeners are dropped because this request reports directly through its own
            // pair.
            removeAdListener(nativeAdConfig.adIds);
            nativeAdListeners.remove(nativeAdConfig.adIds);
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            cancelLoadTask(nativeAdConfig.adIds);
            // The pending status makes later loadAd calls for this key return early.
            markStatusPending(tag);
            AdLoader.Builder builder = new AdLoader.Builder((Context) weakContext.get(), nativeAdConfig.adIds.unitId);
            builder.forNativeAd(loadNativeAdLoadedListener);
            builder.withNativeAdOptions((NativeAdOptions) null);
            builder.withAdListener(instanceAdListenerNativeAd);
            AdLoader adLoader = builder.build();
            AdRequest adRequest = new AdRequest.Builder().setHttpTimeoutMillis(getNativeInitConfig().timeoutMillis).build();
            adLoader.loadAds(adRequest, 1);
            return;
        }
        // The cached ad is delivered only when a callback is registered and the state is loaded
        // (1); it goes to the registered callback, not the one passed in.
        if (getCallback(tag) != null && getCount(nativeAdConfig.adIds, tag) == 1) {
            if (!nativeAdConfig.isReload) {
                // Serving from the cache counts as a response for logging, except on reloads.
                AdEventLogger.logResponse(context, nativeAdConfig.adIds, nativeAdConfig.placement);
            }
            // A refresh is scheduled only when no load task is stored for the ids, so repeated
            // cache hits do not stack refreshes.
            if (loadTasks.get(nativeAdConfig.adIds) == null) {
                scheduleRefresh(context, nativeAdConfig, onNativeAdCallBack);
            }
            ((OnNativeAdCallBack) getCallback(tag)).onLoaded(new AdmobNativeAd(nativeAd));
        }
    }
}
