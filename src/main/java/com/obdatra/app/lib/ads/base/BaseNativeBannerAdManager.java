/*
 * Keeps the per-slot bookkeeping for native and banner ads: a load config, callback, status, count
 * and ad per slot. Slots are stored under a string key, usually a view tag, or under the AdIds
 * object when the init config's keyedByAd is set. loadAd schedules one delayed task per AdIds.
 * That task keeps retrying until putKey has registered a key, the network is up, the lifecycle
 * state is not 4 or 5 and the slot's status isn't pending, then hands off to loadAdWithConfig.
 * preloadSequentially runs preload on each init-config preload entry in turn and calls the
 * completion after the last.
 */
package com.obdatra.app.lib.ads.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.widget.pal.livepic.photo.note.widgether.PreloadDoneRunnable;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.ads.bannerAd.BannerAdManager;
import com.obdatra.app.lib.executor.TaskExecutor;
import com.obdatra.app.lib.util.ConnectivityUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import promote.core.ConfigApplication;

/**
 * Most accessors synchronize on the manager instance, while the scheduled load task synchronizes
 * on lock.
 */
public abstract class BaseNativeBannerAdManager<A, PL extends BaseNativeBannerPreloadConfig, LC extends BaseNativeBannerLoadConfig, LCB extends INativeBannerAdsCallBack<A>, IC extends BaseNativeBannerInitConfig>
        extends BaseAdManager<A, LC, LCB, IC> implements INativeBannerAds {
    @Nullable
    public final synchronized LCB getCallback(String key) {
        return callbacksByKey.get(key);
    }

    /**
     * Returns -1 when nothing is stored, which isFinished counts as finished; depending on
     * keyedByAd only one of adIds or key is used and the other is ignored.
     */
    public final synchronized int getCount(AdIds adIds, String key) {
        if (getInitConfig().keyedByAd) {
            return countsByAd.get(adIds) == null ? -1 : countsByAd.get(adIds);
        } else {
            return countsByKey.get(key) == null ? -1 : countsByKey.get(key);
        }
    }

    @Nullable
    public final synchronized LC getLoadConfig(String key) {
        return loadConfigs.get(key);
    }

    /**
     * 0 means no status has been recorded; isStatusPending treats 2 and 3 as pending.
     */
    public final synchronized int getStatus(String key) {
        return statusByKey.get(key) == null ? 0 : statusByKey.get(key);
    }

    /**
     * In keyedByAd mode it tries getAdForIds first, then scans cachedAds for the very same AdIds
     * instance (reference comparison, not equals) and registers a hit with putAdForIds so the next
     * call finds it directly; a null adIds returns null even in key mode.
     */
    public final A getAd(AdIds adIds, String key) {
        if (adIds == null) {
            return null;
        }
        if (getInitConfig().keyedByAd) {
            if (getAdForIds(adIds) != null) {
                return getAdForIds(adIds);
            }
            // Fall back to an already cached ad for these ids and register it
            for (Map.Entry<AdIds, A> entry : cachedAds.entrySet()) {
                if (adIds == entry.getKey() && entry.getValue() != null) {
                    putAdForIds(adIds, entry.getValue());
                    return entry.getValue();
                }
            }
            return null;
        }
        return adsByKey.get(key);
    }

    /**
     * A missing config or missing ids counts as expired; with an expiry of 3600000 ms, ids stamped
     * exactly 3600000 ms ago are already expired because the test is >=.
     */
    public final boolean isConfigExpired(LC loadConfig) {
        return loadConfig == null || loadConfig.adIds == null
                || System.currentTimeMillis() - loadConfig.adIds.timestamp >= getInitConfig().getAdExpireMillis();
    }

    /**
     * Unlike isConfigExpired, adIds must be non-null here.
     */
    public final boolean isAdExpired(AdIds adIds) {
        return System.currentTimeMillis() - adIds.timestamp >= getInitConfig().getAdExpireMillis();
    }

    /**
     * Uses the view's tag as the slot key, giving the view a generated tag the first time it is
     * null or empty so later calls return the same key; this changes the view's tag, and an empty
     * string comes back once the view is gone.
     */
    public static String getTag(BaseNativeBannerLoadConfig loadConfig) {
        if (loadConfig.getView() == null)
            return "";
        if (loadConfig.getView().getTag() == null || loadConfig.getView().getTag().equals(""))
            loadConfig.getView().setTag(generateTag());
        return loadConfig.getView().getTag().toString();
    }

    public final synchronized boolean isStatusPending(String key) {
        return getStatus(key) == 2 || getStatus(key) == 3;
    }

    /**
     * True when the count is 2 or when no count is stored (-1).
     */
    public final boolean isFinished(AdIds ids, String key) {
        return getCount(ids, key) == 2 || getCount(ids, key) == -1;
    }

    public final synchronized void putKey(AdIds adIds, String key) {
        keysByAd.put(adIds, key);
    }

    public final synchronized void removeKey(AdIds adIds) {
        keysByAd.remove(adIds);
    }

    public final synchronized void putAdListener(AdIds adIds, AdListener adListener) {
        if (adListeners == null)
            return;
        adListeners.put(adIds, adListener);
    }

    /**
     * Uses the same map choice as getCount, so a value written here is read back by getCount and
     * isFinished.
     */
    public final synchronized void putCount(AdIds adIds, String key, int count) {
        if (getInitConfig().keyedByAd) {
            countsByAd.put(adIds, count);
        } else {
            countsByKey.put(key, count);
        }
    }

    public final synchronized void putAd(AdIds adIds, String key, A ad) {
        if (getInitConfig().keyedByAd) {
            putAdForIds(adIds, ad);
        } else {
            adsByKey.put(key, ad);
        }
    }

    public final synchronized void putCallback(String key, LCB callBack) {
        if (callbacksByKey == null) {
            return;
        }
        callbacksByKey.put(key, callBack);
    }

    /**
     * Held weakly so the manager does not keep the listener alive; getListener returns null once
     * it has been collected.
     */
    public final synchronized void setListener(LCB listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public final synchronized void putStatus(String key, int status) {
        statusByKey.put(key, status);
    }

    public final synchronized void putLoadConfig(String key, LC loadConfig) {
        loadConfigs.put(key, loadConfig);
    }

    public final synchronized LCB getListener() {
        return listenerRef == null ? null : listenerRef.get();
    }

    @Nullable
    public final synchronized AdListener getAdListener(AdIds adIds) {
        return adListeners.get(adIds);
    }

    public final synchronized String getKeyForAd(AdIds adIds) {
        return keysByAd.get(adIds);
    }

    /**
     * Picks countsByAd or countsByKey from the banner init config's keyedByAd flag.
     */
    public final synchronized void removeCount(AdIds adIds, String key) {
        if (BannerAdManager.getBannerInitConfig().keyedByAd) {
            countsByAd.remove(adIds);
        } else {
            countsByKey.remove(key);
        }
    }

    public final synchronized void removeCallback(String key) {
        callbacksByKey.remove(key);
    }

    public final synchronized void removeAdListener(AdIds adIds) {
        adListeners.remove(adIds);
    }

    @Nullable
    public final synchronized void removeAd(AdIds adIds, String key) {
        if (BannerAdManager.getBannerInitConfig().keyedByAd) {
            clearAd(adIds);
        } else {
            adsByKey.remove(key);
        }
    }

    public final synchronized void removeStatus(String key) {
        statusByKey.remove(key);
    }

    /**
     * Cancels and drops the task loadAd posted for these ids, so at most one scheduled load exists
     * per AdIds.
     */
    public final synchronized void cancelLoadTask(AdIds adIds) {
        if (loadTasks.get(adIds) != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            TaskExecutor.get().cancel(loadTasks.get(adIds));
            loadTasks.remove(adIds);
        }
    }

    /**
     * Compares AdIds by reference across every stored config; a null config value in the map would
     * throw here.
     */
    public final synchronized boolean hasLoadConfig(AdIds adIds) {
        for (Map.Entry<String, LC> entry : loadConfigs.entrySet()) {
            if (entry.getValue().adIds == adIds) {
                return true;
            }
        }
        return false;
    }

/**
 * Cancels any earlier task for the same ids, then posts a new one that first runs after
 * timeoutMillis (30000 ms in the base init config); the context is held weakly so the pending task
 * does not keep it alive.
 */
public final synchronized void loadAd(Context context, LC loadConfig, LCB callback) {
    AdIds adIds = loadConfig.adIds;
    cancelLoadTask(adIds);
    AdAdmobBuilder adAdmobBuilder = AdAdmobBuilder.instance;
    adAdmobBuilder.checkConfig();

    StringDecoder.decode(new byte[]{}, new byte[]{});
    final WeakReference<Context> contextRef = new WeakReference<>(context);

    // On every retry the task reposts this same Runnable, so the instance stored in loadTasks
    // stays the one cancelLoadTask cancels.
    Runnable loadTask = new Runnable() {
        @Override
        public void run() {

            // context is GCed → fail nhẹ
            if (contextRef.get() == null) {
                LCB cb = callback;
                if (cb != null) {
                    cb.onLoadFailed(null);
                }
                return;
            }

            synchronized (lock) {

                // The key is only present after putKey for these ids; until then the task re-posts
                // itself every timeoutMillis.
                String key = getKeyForAd(loadConfig.adIds);

                if (TextUtils.isEmpty(key)) {
                    String logTag = tag;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    TaskExecutor.get().postDelayed(this, getInitConfig().timeoutMillis);
                    return;
                }

                LC statusLoadConfig = getLoadConfig(key);
                // A key with no stored config ends the task with no retry and no callback.
                if (statusLoadConfig == null) {
                    return;
                }

                Context ctx = contextRef.get();
                // The pending check below looks up status by the view's current tag rather than by
                // key, falling back to an empty string when the view is collected or untagged.
                int lifecycleState = ConfigApplication.lifecycleState;

                // Retry later while the app is in state 4 or 5, offline, or the view is still busy
                if ((AdAdmobBuilder.instance.application != null
                        && (lifecycleState == 4 || lifecycleState == 5))
                        || !ConnectivityUtil.isNetworkAvailable(ctx)
                        || isStatusPending(statusLoadConfig.getView() != null && statusLoadConfig.getView().getTag() != null
                        ? statusLoadConfig.getView().getTag().toString() : "")) {

                    String logTag = tag;
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    TaskExecutor.get().postDelayed(this, getInitConfig().timeoutMillis);
                    return;
                }

                String logTag = tag;
                StringDecoder.decode(new byte[]{}, new byte[]{});

                // Both flags are set on the stored config before loading; the callback used is the
                // one given to loadAd, not one stored with putCallback.
                statusLoadConfig.autoReload = true;
                statusLoadConfig.enabled = true;

                loadAdWithConfig(ctx.getApplicationContext(), statusLoadConfig, callback);
            }
        }
    };
    // Replacing the entry makes loadTasks point at the newest task, which cancelLoadTask will
    // cancel.
    loadTasks.remove(adIds);
    loadTasks.put(adIds, loadTask);
    TaskExecutor.get().postDelayed(loadTask, getInitConfig().timeoutMillis);
}

    /**
     * Clearing first drops any queue left by an earlier run; the init config's list is copied and
     * not consumed, and an empty list runs the completion at once.
     */
    public final void preloadSequentially(PreloadDoneRunnable completion) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        preloadConfigs.clear();
        if (getInitConfig().preloadConfigs.isEmpty()) {
            completion.run();
        } else {
            preloadConfigs.addAll(getInitConfig().preloadConfigs);
            preloadNext(preloadConfigs.remove(0), completion);
        }
    }

    /**
     * The chain moves on in both onLoaded and onLoadFailed, so a failed preload does not stop
     * later ones; the completion runs when a result arrives with the queue empty, and the
     * interaction events are ignored.
     */
    public final void preloadNext(PL preloadConfig, Runnable onComplete) {
        preload(preloadConfig, new INativeBannerAdsCallBack<A>() {
            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLoadFailed(BaseError error) {
                String logTag = tag;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (preloadConfigs.isEmpty()) {
                    onComplete.run();
                } else {
                    preloadNext(preloadConfigs.remove(0), onComplete);
                }
            }

            @Override
            public void onLoaded(BaseAd<A> ad) {
                String logTag = tag;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (preloadConfigs.isEmpty()) {
                    onComplete.run();
                } else {
                    preloadNext(preloadConfigs.remove(0), onComplete);
                }
            }
        });
    }

    /**
     * The sequence advances only when an implementation calls onLoaded or onLoadFailed on the
     * callback; other callers may pass null.
     */
    public abstract void preload(PL preloadConfig, @Nullable INativeBannerAdsCallBack<A> callback);

    /**
     * Scheduled load Runnables by AdIds, filled by loadAd and emptied by cancelLoadTask.
     */
    public final HashMap<AdIds, Runnable> loadTasks = new HashMap<>();
    /**
     * Working queue for preloadSequentially, consumed from the front.
     */
    public final ArrayList<PL> preloadConfigs = new ArrayList<>();
    public WeakReference<LCB> listenerRef = null;
    /**
     * Only one of the two count maps is used, chosen by keyedByAd.
     */
    public final ArrayMap<AdIds, Integer> countsByAd = new ArrayMap<>();
    public final ArrayMap<String, Integer> countsByKey = new ArrayMap<>();
    public final HashMap<String, LC> loadConfigs = new HashMap<>();
    public final HashMap<AdIds, AdListener> adListeners = new HashMap<>();
    public final ArrayMap<String, LCB> callbacksByKey = new ArrayMap<>();
    public final ArrayMap<String, A> adsByKey = new ArrayMap<>();
    /**
     * AdIds to slot key, read by the load task to find the stored load config.
     */
    public final ArrayMap<AdIds, String> keysByAd = new ArrayMap<>();
    /**
     * Status per key; values 2 and 3 make isStatusPending true and delay the load task.
     */
    public final ArrayMap<String, Integer> statusByKey = new ArrayMap<>();
}
