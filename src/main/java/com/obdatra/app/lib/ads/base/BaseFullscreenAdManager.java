/*
 * Keeps, hands out and reloads fullscreen ads per AdIds. requestAd reuses a stored ad when
 * needsReload allows it, and otherwise goes through requestLoad and startLoad into the load method
 * inherited from the base manager. Load callbacks are kept in a map guarded by its own monitor,
 * and a single pending callback waits for a running load. Subclasses supply the load config
 * through createLoadConfig.
 */
package com.obdatra.app.lib.ads.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.AdLogger;

import java.lang.ref.WeakReference;

public abstract
// A - ad type
// LC - load config
// LCB - load callback
// SC - show config
// SCB - show callback
// IC - init config
class BaseFullscreenAdManager<A, LC extends BaseFullscreenLoadConfig, LCB extends IFullScreenAdLoadCallback<A>, SCB extends IFullScreenAdShowCallback<A>, SC extends BaseFullscreenShowConfig, IC extends BaseFullscreenAdInitConfig>
        extends BaseAdManager<A, LC, LCB, IC> {

    /**
     * Static, so one flag is shared by every manager instance and ad type.
     */
    public static boolean fullscreenShowing = false;
    /**
     * Time at which the last valid fullscreen ad was closed or failed to show.
     */
    public static long lastShownTime;

    /**
     * Guarded by synchronizing on the map itself, as each accessor here does.
     */
    public final ArrayMap<AdIds, AdLoadCallback<A>> loadCallbacks = new ArrayMap<>();
    /**
     * Set by requestAd while a type 0 load is running, and cleared by notifyLoadError once it has
     * been told.
     */
    @Nullable
    public LCB pendingCallback = null;

    public final void putLoadCallback(AdIds adIds, FullscreenAdLoadCallback loadCallback) {
        synchronized (loadCallbacks) {
            loadCallbacks.put(adIds, (AdLoadCallback) loadCallback);
        }
    }

    /**
     * The callback gets a new BaseError, not one built from the LoadAdError. pendingCallback is
     * then cleared whether or not one was set, so a second error reaches nobody.
     */
    public final void notifyLoadError(@NonNull LoadAdError error) {
        ILoadCallback loadCallback = pendingCallback;
        if (loadCallback != null) {
            error.getCode();
            error.getDomain();
            error.getMessage();
            BaseError baseError = new BaseError();
            loadCallback.onLoadFailed(baseError);
        }
        pendingCallback = null;
    }

    @Nullable
    public final AdLoadCallback<A> getLoadCallback(AdIds adIds) {
        synchronized (loadCallbacks) {
            return loadCallbacks.get(adIds);
        }
    }

    /**
     * Unlike isAdValid, this also needs a non-empty id. For example, type 0 with a stored ad still
     * returns false.
     */
    public final boolean isAdReady(AdIds adIds) {
        if (getAd(adIds) == null) {
            AdLogger.log(new byte[]{}, new byte[]{});
        }
        return !TextUtils.isEmpty(adIds.id) && getAd(adIds) != null && adIds.type == 1 && !adIds.isExpired();
    }

    public final AdLoadCallback<A> removeLoadCallback(AdIds adIds) {
        synchronized (loadCallbacks) {
            return loadCallbacks.remove(adIds);
        }
    }

    /**
     * Callers must accept onLoadFailed(null) when the context is gone or the id is empty.
     */
    public final void requestLoad(Context context, AdIds adIds, @Nullable LCB callback) {
        synchronized (lock) {
            AdLogger.log(new byte[]{}, new byte[]{});
            WeakReference<Context> contextRef = new WeakReference<>(context);
            if (contextRef.get() != null && adIds != null && !TextUtils.isEmpty(adIds.id)) {
                // Only the application context is passed on, so the load does not hold the
                // caller's context.
                startLoad(contextRef.get().getApplicationContext(), adIds, callback);
            } else {
                AdLogger.log(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onLoadFailed(null);
                }
            }
        }
    }

    public boolean isAdValid(AdIds adIds) {
        return getAd(adIds) != null && adIds.type == 1 && !adIds.isExpired();
    }

    /**
     * checkConfig runs before the subclass builds the load config, which is cast unchecked to LC.
     */
    public final void startLoad(Context context, AdIds adIds, @Nullable IFullScreenAdLoadCallback callback) {
        AdAdmobBuilder.instance.checkConfig();
        load(context, (LC) createLoadConfig(adIds), (LCB) callback);
    }

    /**
     * Loads or reuses the ad without a callback; use
     * {@link #requestAd(Context, AdIds, IFullScreenAdLoadCallback)} to be notified.
     */
    public final void loadAd(Context context, AdIds adIds) {
        AdLogger.log(new byte[]{}, new byte[]{});
        requestAd(context, adIds, null);
    }

    /**
     * Invalid input fails at once with a null error. Otherwise the call either loads, waits on a
     * running load, or returns the stored ad.
     */
    public final void requestAd(Context context, AdIds adIds, @Nullable LCB callback) {
        WeakReference<Context> contextRef = new WeakReference<>(context);
        if (contextRef.get() == null || adIds == null || TextUtils.isEmpty(adIds.id)) {
            if (callback != null) {
                callback.onLoadFailed(null);
            }
            return;
        }
        if (needsReload(adIds)) {
            AdLogger.log(new byte[]{}, new byte[]{});
            requestLoad(contextRef.get(), adIds, callback);
        } else {
            // reuse the loaded ad
            AdLogger.log(new byte[]{}, new byte[]{});
            if (adIds.type == 0) {
                // kept as the pending callback of the running load
                pendingCallback = callback;
            } else {
                if (callback != null) {
                    callback.onLoaded(new BaseAd<>(getAd(adIds)));
                }
            }
        }

    }

    /**
     * For type 1, unexpired, with a stored ad, this returns false. Null ids return true before any
     * field is read.
     */
    public final boolean needsReload(AdIds adIds) {
        // type -1 or 2 and expired ids always reload; other types than 0 reload without a stored ad
        return adIds == null || adIds.type == -1 || adIds.type == 2 || adIds.isExpired()
                || (adIds.type != 0 && getAd(adIds) == null);
    }

    public abstract BaseFullscreenLoadConfig createLoadConfig(AdIds adids);
}
