/*
 * Loads, shows and tears down banner ads for container views, keying each container's callback,
 * load config, ad view and load count by a tag string held in maps inherited from the base manager
 * and guarded by super.lock. loadBannerAd records the request and then either re-shows a cached
 * AdView or builds a new one through createAdView, which in turn calls requestBannerAd. The
 * AdListener built in loadBannerAd looks up the ad's current key on every event, so results go to
 * whichever container last claimed the ad IDs through putKey. preload fills a separate slot under
 * the empty-string key, whose events PreloadAdListener forwards to any listener parked by
 * loadBannerAd. pauseAd, resumeAd and destroyAd read the key from a container's tag, record status
 * 2, 1 or 3 for it, and then pause, re-show or reload, or destroy its ad; the enabled flag in the
 * banner init config switches most methods between the stored-callback path and the
 * direct-callback path.
 */
package com.obdatra.app.lib.ads.bannerAd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.AdLogger;
import com.obdatra.app.lib.ads.base.AdError2;
import com.obdatra.app.lib.ads.base.AdEventReporter;
import com.obdatra.app.lib.ads.base.AdInitConfig;
import com.obdatra.app.lib.ads.base.AdLoadConfig;
import com.obdatra.app.lib.ads.base.BaseLoadConfig;
import com.obdatra.app.lib.ads.base.BaseNativeBannerAdManager;
import com.obdatra.app.lib.ads.base.BaseNativeBannerLoadConfig;
import com.obdatra.app.lib.ads.base.BaseNativeBannerPreloadConfig;
import com.obdatra.app.lib.ads.base.ILoadCallback;

import java.lang.ref.WeakReference;

public class BannerAdManager extends BaseNativeBannerAdManager {

    /**
     * Single shared manager; the lint suppression covers this static field, and every AdView this
     * class creates uses the application context from AdAdmobBuilder.
     */
    @SuppressLint("StaticFieldLeak")
    public static final BannerAdManager INSTANCE = new BannerAdManager();

    /**
     * Only direct children are searched; the first AdView found is returned, and a null or empty
     * group gives null.
     */
    public static AdView findAdView(final ViewGroup viewGroup) {
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            for (int i = 0, len = viewGroup.getChildCount(); i < len; i++) {
                final View view = viewGroup.getChildAt(i);
                if (view instanceof AdView) {
                    return (AdView) view;
                }
            }
        }

        return null;
    }

    /**
     * Does nothing unless preloading is enabled in the banner init config, so with preloading off,
     * AdViews already in a container stay there.
     */
    public static void removeAdViews(final ViewGroup viewGroup) {
        if (!getInitConfig().preloadEnabled) {
            return;
        }

        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            for (int i = 0, len = viewGroup.getChildCount(); i < len; i++) {
                final View view = viewGroup.getChildAt(i);
                if (view instanceof AdView) {
                    viewGroup.removeView(view);
                }
            }
        }
    }

    /**
     * Read again on every call, so the enabled, preloadEnabled, autoReload and timeout settings
     * take effect on the next call rather than being cached here.
     */
    public static BannerAdInitConfig getInitConfig() {
        return AdAdmobBuilder.INSTANCE.getConfig().bannerConfig;
    }

    public final void loadBannerAd(final Context context, final BannerAdConfig config, @Nullable final OnBannerAdsCallBack callback) {
        final AdAdmobBuilder manager = AdAdmobBuilder.INSTANCE;
        manager.checkConfig();

        // A missing config or container fails at once with a null error, before any state is
        // stored for a key.
        if (config == null || config.getView() == null) {
            AdLogger.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onLoadFailed(null);
            }
            return;
        }

        // This key indexes the callback, load config, ad view and count stored for this container.
        final String theKey = ensureTag(config);
        synchronized (super.lock) {
            // A pending status for the key ends the call without notifying the callback.
            if (isStatusPending(theKey)) {
                return;
            }

            // Only the first callback registered for a key is kept; it is also made the manager's
            // current listener, so later loads into the same container still report to that first
            // callback.
            if (getInitConfig().enabled) {
                if (getCallback(theKey) == null) {
                    putCallback(theKey, callback);
                }
                setListener((OnBannerAdsCallBack) this.getCallback(theKey));
            }
            putLoadConfig(theKey, config);
            // Links the ad IDs to this key; the listener below calls getKeyForAd on every event,
            // so events follow the container that most recently claimed these IDs.
            putKey(config.adIds, theKey);
            // Prefetch loads, such as those started by resumeAd, are not reported as new requests.
            if (!config.prefetch) {
                AdEventReporter.reportRequest(context, config.adIds, config.placement);
            }
        }

        // The failure handler checks this reference before auto-reloading, so a collected context
        // both stops this load and prevents reloads.
        final WeakReference<Context> contextRef = new WeakReference<>(context);
        if (manager.isAdsEnabled()) {
            config.adIds.adUnitId =AdLogger.decode(new byte[]{}, new byte[]{});
        }
        // Count 2 marks the load as failed for the key, and the callback receives a null error.
        if (contextRef.get() == null || config.adIds == null || TextUtils.isEmpty(config.adIds.adUnitId)) {
            putCount(config.adIds, theKey, 2);
            if (callback != null) {
                callback.onLoadFailed(null);
            }
            return;
        }

        // Each handler resolves the key, callback and load config afresh at event time and falls
        // back to the config captured here when none is stored.
        final AdListener newAdListener = new AdListener() {
            private final AdIds ids = config.adIds;

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AdLogger.decode(new byte[]{}, new byte[]{});
                final String key = getKeyForAd(ids);
                final OnBannerAdsCallBack innerCallback = (OnBannerAdsCallBack) getCallback(key);
                BannerAdConfig newConfig = (BannerAdConfig) getLoadConfig(key);
                if (newConfig == null) {
                    newConfig = config;
                }
                putCount(ids, key, 2);
                pendingImpressions.remove(ids);

                if (getInitConfig().enabled) {
                    if (!TextUtils.isEmpty(ids.adUnitId) && null != contextRef.get() && getInitConfig().autoReload) {
                        final Context appContext = contextRef.get().getApplicationContext();
                        new AdError2(error);
                        BannerAdManager.this.reloadAd(appContext, newConfig, key, innerCallback);
                    }
                    if (innerCallback != null) {
                        innerCallback.onLoadFailed(error != null ? new AdError2(error) : null);
                    }
                } else {
                    if (callback != null) {
                        callback.onLoadFailed(error != null ? new AdError2(error) : null);
                    }
                }
            }

            @Override
            public void onAdImpression() {
                AdLogger.decode(new byte[]{}, new byte[]{});
                final String key = getKeyForAd(ids);
                final OnBannerAdsCallBack innerCallback = (OnBannerAdsCallBack) getCallback(key);
                AdLoadConfig newConfig = (BannerAdConfig) getLoadConfig(key);
                if (newConfig == null) {
                    newConfig = config;
                }
                // only the first impression after a non-prefetch load is reported
                if (pendingImpressions.get(ids) != null && Boolean.FALSE.equals(pendingImpressions.get(ids))) {
                    pendingImpressions.remove(ids);
                    AdEventReporter.reportImpression(context, ids, newConfig.placement);
                }
                if (getInitConfig().enabled) {

                }
            }

            @Override
            public void onAdClicked() {
                AdLogger.decode(new byte[]{}, new byte[]{});
                final String key = getKeyForAd(ids);
                final OnBannerAdsCallBack innerCallback = (OnBannerAdsCallBack) getCallback(key);
                AdLoadConfig newConfig = (BannerAdConfig) getLoadConfig(key);
                if (newConfig == null) {
                    newConfig = config;
                }
                // Every click is reported, unlike impressions, using the stored config's ad IDs
                // and placement.
                AdEventReporter.reportClick(context, newConfig.adIds, newConfig.placement);
                if (getInitConfig().enabled) {

                }
            }

            @Override
            public void onAdOpened() {
                AdLogger.decode(new byte[]{}, new byte[]{});
                if (getInitConfig().enabled) {
                    final String key = getKeyForAd(ids);
                    final OnBannerAdsCallBack innerCallback = (OnBannerAdsCallBack) getCallback(key);
                }
            }

            @Override
            public void onAdClosed() {
                AdLogger.decode(new byte[]{}, new byte[]{});
                if (getInitConfig().enabled) {
                    final String key = getKeyForAd(ids);
                    final OnBannerAdsCallBack innerCallback = (OnBannerAdsCallBack) getCallback(key);
                }
            }

            @Override
            public void onAdLoaded() {
                AdLogger.decode(new byte[]{}, new byte[]{});
                final String key = getKeyForAd(ids);
                final OnBannerAdsCallBack innerCallback = (OnBannerAdsCallBack) getCallback(key);
                BannerAdConfig newConfig = (BannerAdConfig) getLoadConfig(key);
                if (newConfig == null) {
                    newConfig = config;
                }
                newConfig.adIds.loadedAt = System.currentTimeMillis();
                putCount(newConfig.adIds, key, 1);
                final AdView adView = (AdView) getAd(newConfig.adIds, key);

                if (getInitConfig().enabled) {
                    if (innerCallback != null) {
                        innerCallback.onLoaded(new AdmobBannerAd(adView));
                    }
                    BannerAdManager.this.loadAd(context, newConfig, innerCallback);
                } else {
                    if (callback != null) {
                        callback.onLoaded(new AdmobBannerAd(adView));
                    }
                }

                // The view is attached only if the config still holds a container, and
                // attachAdView returns at once unless preloading is enabled.
                if (newConfig.getView() != null) {
                    BannerAdManager.this.attachAdView(newConfig.getView(), adView);
                }
            }
        };

        // A cached AdView gets this new listener, so its later events resolve callbacks through
        // this call's listener.
        final AdView adView = (AdView) getAd(config.adIds, theKey);
        if (adView != null) {
            AdLogger.decode(new byte[]{}, new byte[]{});
            adView.setAdListener(newAdListener);
        } else {
            AdLogger.decode(new byte[]{}, new byte[]{});
        }

        // Cached path, used when enabled with an unexpired cached view: a reload request or a
        // finished ad builds a fresh view, a loaded ad (count 1) with a stored callback is
        // delivered now, and any other state only re-attaches the view; it returns without
        // touching pendingImpressions.
        if (getInitConfig().enabled
                && adView != null && !isConfigExpired(config)) {
            AdLogger.decode(new byte[]{}, new byte[]{});

            if (!config.prefetch) {
                AdEventReporter.reportCachedShow(context, config.adIds, config.placement);
            }

            if (config.reload || isFinished(config.adIds, theKey)) {
                AdLogger.decode(new byte[]{}, new byte[]{});
                this.createAdView(config, theKey, newAdListener);
            } else if (getCallback(theKey) != null
                    && getCount(config.adIds, theKey) == 1) {
                // reuse the already loaded ad for the stored callback
                AdLogger.decode(new byte[]{}, new byte[]{});
                // loadAd runs only when hasLoadConfig reports none for these IDs, and it runs
                // before the callback receives the cached ad.
                if (!hasLoadConfig(config.adIds)) {
                    loadAd(contextRef.get(), config, (OnBannerAdsCallBack) getCallback(theKey));
                }
                ((OnBannerAdsCallBack) getCallback(theKey)).onLoaded(new AdmobBannerAd(adView));
            }

            if (config.getView() != null) {
                this.attachAdView(config.getView(), adView);
            }

            return;
        }

        // A non-prefetch load stores false so that the listener reports its first impression; a
        // prefetch load clears the entry, so impressions of prefetched views are not reported.
        if (!config.prefetch) {
            pendingImpressions.put(config.adIds, false);
        } else {
            pendingImpressions.remove(config.adIds);
        }

        synchronized (super.lock) {
            // Count 0 means a request is already in flight, so only the listener is parked, for
            // PreloadAdListener to forward events to; an explicit reload or any other count (1
            // loaded, 2 failed) builds a new AdView.
            if (config.reload || getCount(config.adIds, theKey) != 0) {
                AdLogger.decode(new byte[]{}, new byte[]{});
                this.createAdView(config, theKey, newAdListener);
            } else {
                AdLogger.decode(new byte[]{}, new byte[]{});
                putAdListener(config.adIds, newAdListener);
            }
        }
    }

    /**
     * Resets the key's state before requesting: it stamps requestedAt, which resumeAd compares
     * against timeoutMillis, clears the status, sets count 0 and clears reload. With no AdView
     * stored, the reset happens but no request is sent.
     */
    public final void requestBannerAd(final BannerAdConfig config) {
        synchronized (super.lock) {
            config.adIds.requestedAt = System.currentTimeMillis();
            final String theKey = ensureTag(config);
            putLoadConfig(ensureTag(config), config);
            cancelLoadTask(config.adIds);
            removeStatus(theKey);
            putCount(config.adIds, theKey, 0);
            config.reload = false;
            putLoadConfig(theKey, config);

            final BaseAdView adView = (AdView) getAd(config.adIds, theKey);

            if (adView != null) {
                adView.loadAd(new AdRequest.Builder().setHttpTimeoutMillis(getInitConfig().httpTimeout).build());
            }
        }
    }

    /**
     * Clears reload and prefetch and removes any parked listener, since the new view carries its
     * own listener; it then stores the view for the key and requests it.
     */
    public final void createAdView(final BannerAdConfig config, final String theKey, final AdListener listener) {
        final BaseAdView adView = new AdView(AdAdmobBuilder.INSTANCE.getAppContext());
        adView.setAdSize(config.adSize);
        adView.setAdUnitId(config.adIds.adUnitId);
        adView.setAdListener(listener);
        config.reload = false;
        config.prefetch = false;
        removeAdListener(config.adIds);
        putAd(config.adIds, theKey, adView);
        this.requestBannerAd(config);
    }

    /**
     * Resumes the ad and returns if it is already this container's child. Otherwise it empties the
     * container of AdViews, stops if the container's tag is pending, detaches the view from its
     * old parent (a null parent is ignored by removeAdViews), adds it and makes the container
     * visible.
     */
    public final void attachAdView(final ViewGroup viewGroup, final AdView adView) {
        if (!getInitConfig().preloadEnabled) {
            return;
        }

        AdLogger.decode(new byte[]{}, new byte[]{});
        synchronized (super.lock) {
            if (viewGroup != null && adView != null) {
                adView.resume();

                if (
                        findAdView(viewGroup) == adView
                        && adView.getParent() != null
                        && adView.getParent() == viewGroup
                ) {
                    AdLogger.decode(new byte[]{}, new byte[]{});
                    return;
                }
                // Runs before the pending check, so a container whose tag is pending is left
                // without any AdView.
                removeAdViews(viewGroup);

                if (
                        viewGroup.getTag() != null
                        && isStatusPending(viewGroup.getTag().toString())
                ) {
                    return;
                }
                final ViewGroup parent = (ViewGroup) adView.getParent();
                removeAdViews(parent);
                viewGroup.addView(adView);
                viewGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Works on the slot under the empty-string key, apart from any container; disabled ads or a
     * null config fail with a null error.
     */
    @Override
    public final void preload(final BaseNativeBannerPreloadConfig config,
                                 @Nullable final BaseNativeBannerAdManager.PreloadCallback callback) {
        final BannerPreloadConfig config2 = (BannerPreloadConfig) config;
        final AdAdmobBuilder manager = AdAdmobBuilder.INSTANCE;
        manager.checkConfig();

        if (
                !getInitConfig().enabled
                || config2 == null
        ) {
            if (callback != null) {
                callback.onLoadFailed(null);
            }
            return;
        }

        if (manager.isAdsEnabled()) {
            config2.adIds.adUnitId =AdLogger.decode(new byte[]{}, new byte[]{});
        }
        // A missing unit ID records count 2 (failed) for the slot when ad IDs exist and fails the
        // callback.
        if (config2.adIds == null || TextUtils.isEmpty(config2.adIds.adUnitId)) {
            if (config2.adIds != null) {
                putCount(config2.adIds, "", 2);
            }
            if (callback != null) {
                callback.onLoadFailed(null);
            }
            return;
        }

        final AdView preloadedView = (AdView) getAd(config2.adIds, "");
        // An already loaded (count 1), unexpired preloaded view is delivered at once without a new
        // request.
        if (
                preloadedView != null
                && getCount(config2.adIds, "") == 1
                && !isAdExpired(config2.adIds)
        ) {
            if (callback != null) {
                callback.onLoaded(new AdmobBannerAd(preloadedView));
            }
            return;
        }

        synchronized (super.lock) {
            // A config not marked loaded while the slot's count is 0 fails the callback and sends
            // no request.
            if (!config2.loaded && getCount(config2.adIds, "") == 0) {
                AdLogger.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onLoadFailed(null);
                }
                return;
            }

            final AdListener adListener = new PreloadAdListener(this, callback, config2);

            final AdView adView;

            // An existing preloaded view is reused with the new listener; otherwise a new view is
            // built with the configured size and unit ID.
            if (preloadedView != null) {
                AdLogger.decode(new byte[]{}, new byte[]{});
                preloadedView.setAdListener(adListener);
                adView = preloadedView;
            } else {
                AdLogger.decode(new byte[]{}, new byte[]{});
                adView = new AdView(manager.getAppContext());
                adView.setAdSize(config2.adSize);
                adView.setAdUnitId(config2.adIds.adUnitId);
                adView.setAdListener(adListener);
            }

            AdLogger.decode(new byte[]{}, new byte[]{});
            // Count 0 is stored before loadAd, so a loadBannerAd call made meanwhile parks its
            // listener instead of building a second view.
            putAd(config2.adIds, "", adView);
            putCount(config2.adIds, "", 0);
            cancelLoadTask(config2.adIds);
            adView.loadAd(new AdRequest.Builder().setHttpTimeoutMillis(getInitConfig().httpTimeout).build());
        }
    }

    /**
     * Marks the tag with status 3 and removes its load config while holding this object's monitor,
     * then destroys or keeps the ad depending on the enabled flag.
     */
    public final void destroyAd(final ViewGroup viewGroup) {
        AdLogger.decode(new byte[]{}, new byte[]{});
        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }

        final String newTag = viewGroup.getTag().toString();
        putStatus(newTag, 3);
        final BaseNativeBannerLoadConfig loadConfig;
        synchronized (this) {
            loadConfig = loadConfigs.remove(newTag);
        }
        final BannerAdConfig config = (BannerAdConfig) loadConfig;

        // With no stored config, any AdView child is destroyed and removed, and the callback and
        // tag are left in place.
        if (config == null) {
            final BaseAdView adView = findAdView(viewGroup);
            if (adView != null) {
                adView.setAdListener(null);
                adView.destroy();
            }
            removeAdViews(viewGroup);
            return;
        }
        removeStatus(newTag);
        BaseAdView adView = (AdView) getAd(config.adIds, newTag);

        if (getInitConfig().enabled) {
            // While hasLoadConfig reports a config for these IDs, or no view is stored, the ad is
            // kept; otherwise the load task is cancelled, the listeners are cleared, and the view
            // is destroyed and dropped from the maps.
            if (hasLoadConfig(config.adIds) || null == adView) {
                AdLogger.decode(new byte[]{}, new byte[]{});
            } else {
                cancelLoadTask(config.adIds);
                setListener(null);
                adView.setAdListener(null);
                adView.destroy();
                AdLogger.decode(new byte[]{}, new byte[]{});
                removeAd(config.adIds, newTag);
                removeCount(config.adIds, newTag);
                releaseAd(config.adIds);
            }
        } else {
            // With ads disabled, the view actually in the container is destroyed rather than the
            // stored one.
            adView = findAdView(viewGroup);
            if (adView != null) {
                adView.setAdListener(null);
                adView.destroy();
            }
            removeAd(config.adIds, newTag);
            removeCount(config.adIds, newTag);
        }

        // Removing the callback lets the next loadBannerAd on this tag register a new one, since
        // only the first callback is kept.
        removeCallback(newTag);
        removeAdViews(viewGroup);

        // Clears the tag on the container that resumeAd last recorded before the tag itself is
        // removed.
        if (config.viewRef != null) {
            ((ViewGroup) config.viewRef.get()).setTag(null);
            config.viewRef = null;
        }

        removeTag(newTag);
    }

    /**
     * Records status 2, pauses the stored view and re-claims the ad IDs for this container.
     */
    public final void pauseAd(final ViewGroup viewGroup) {
        AdLogger.decode(new byte[]{}, new byte[]{});
        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }

        final String newTag = viewGroup.getTag().toString();
        putStatus(newTag, 2);
        final BannerAdConfig config = (BannerAdConfig) getLoadConfig(newTag);
        if (config == null) {
            return;
        }
        final BaseAdView adView = (AdView) getAd(config.adIds, newTag);
        if (adView != null) {
            adView.pause();
        }

        putKey(config.adIds, newTag);

        if (getInitConfig().enabled) {
            synchronized (super.lock) {
                // An unreported pending impression is dropped, so a load that is paused before its
                // first impression never reports it.
                if (pendingImpressions.get(config.adIds) != null && Boolean.FALSE.equals(pendingImpressions.get(config.adIds))) {
                    pendingImpressions.remove(config.adIds);
                }
            }
        } else {
            final BaseAdView adView2 = findAdView(viewGroup);
            if (adView2 != null) {
                adView2.pause();
            }
        }
    }

    /**
     * Records status 1 and a weak reference to the container, which destroyAd later uses to clear
     * its tag, then resumes the stored view.
     */
    public final void resumeAd(final ViewGroup viewGroup) {
        AdLogger.decode(new byte[]{}, new byte[]{});
        final AdAdmobBuilder manager = AdAdmobBuilder.INSTANCE;
        manager.checkConfig();

        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }

        final String newTag = viewGroup.getTag().toString();
        putStatus(newTag, 1);
        final BannerAdConfig config = (BannerAdConfig) getLoadConfig(newTag);
        if (config == null) {
            return;
        }

        config.viewRef = new WeakReference<>(viewGroup);

        final AdView adView = (AdView) getAd(config.adIds, newTag);
        if (adView != null) {
            adView.resume();
        }

        if (getInitConfig().enabled) {
            getInitConfig();
            // For example, with timeoutMillis at 30000 and a request made 45000 ms ago, 45000 >
            // 30000 and the ad reloads; an expired config forces a reload regardless of time.
            final boolean shouldReload =
                    (System.currentTimeMillis() - config.adIds.requestedAt) > getInitConfig().timeoutMillis
                    || isConfigExpired(config);

            final String currentKey = getKeyForAd(config.adIds);
            // Switches the manager's current listener to this container's stored callback.
            if (getListener() != getCallback(newTag)) {
                setListener((OnBannerAdsCallBack) this.getCallback(newTag));
            }

            // When this container already owns the IDs, count 0 means a request is in flight and
            // nothing is done.
            if (newTag.equals(currentKey)) {
                if (getCount(config.adIds, newTag) == 0) {
                    return;
                }

                if (!shouldReload) {
                    // the ad view is still attached to this container
                    final boolean reAdded = adView != null
                            && findAdView(viewGroup) == adView
                            && adView.getParent() != null
                            && adView.getParent() == viewGroup;
                    if (reAdded) {
                        return;
                    }

                    final BaseAdView adView2 = findAdView(viewGroup);
                    // An empty container gets the loaded ad (count 1) with its stored callback; if
                    // either is missing, the container stays empty.
                    if (adView2 == null) {
                        if (getCallback(newTag) != null
                                && getCount(config.adIds, newTag) == 1) {
                            AdLogger.decode(new byte[]{}, new byte[]{});
                            if (!hasLoadConfig(config.adIds)) {
                                loadAd(manager.getAppContext(), config, (OnBannerAdsCallBack) getCallback(newTag));
                            }
                            ((OnBannerAdsCallBack) getCallback(newTag)).onLoaded(new AdmobBannerAd(adView));
                            attachAdView(viewGroup, adView);
                        }
                        return;
                    }
                }
            }

            // Reached when another container owned the IDs, a reload is due, or the container
            // holds a different AdView. Prefetch is set so that the rerun load reports no new
            // request and no impression.
            putKey(config.adIds, newTag);
            config.reload = shouldReload;
            config.prefetch = true;

            loadBannerAd(manager.getAppContext(), config, (OnBannerAdsCallBack) getCallback(newTag));
        } else {
            // With ads disabled, only the view in the container is resumed, and it is re-requested
            // if the config has expired.
            putKey(config.adIds, newTag);
            final BaseAdView adView2 = findAdView(viewGroup);
            if (adView2 != null) {
                adView2.resume();

                if (isConfigExpired(config)) {
                    requestBannerAd(config);
                }
            }
        }
    }

    @Override
    public final int getAdType() {
        throw null;
    }

    @Override
    public final AdInitConfig getAdConfig() {
        return getInitConfig();
    }

    /**
     * A config or callback of a different non-null type throws ClassCastException at these casts.
     */
    @Override
    public final void loadAdWithConfig(final Context context, final BaseLoadConfig config,
                                 @Nullable final ILoadCallback callback)  {
        loadBannerAd(context, (BannerAdConfig) config, (OnBannerAdsCallBack) callback);
    }
}
