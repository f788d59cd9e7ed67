package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Loader base class: caches loaded objects per ad unit, schedules delayed load tasks
 * and sends analytics events.
 *
 * @param <A>   cached object type
 * @param <LC>  load request type
 * @param <IC>  controller type returned by {@link #getController()}
 * @param <LCB> load callback type
 */
public abstract class AdLoaderBase<A, LC extends AdRequest3, LCB extends AdResultListener<A>, IC extends AdController> {

    public final String className;
    public final Object lock;

    /**
     * Cached objects, keyed by ad unit
     */
    public final ArrayMap<AdUnit, A> cache;

    /**
     * Pending delayed load tasks, keyed by load id
     */
    public final HashMap<Object, Runnable> pendingTasks;

    public final HashMap<AdUnit, Boolean> loadedFlags;

    public AdLoaderBase() {
        className = getClass().getSimpleName();
        lock = new Object();
        cache = new ArrayMap<>();
        pendingTasks = new HashMap<>();
        loadedFlags = new HashMap<>();
    }

    public abstract int getLoadLimit();

    public abstract IC getController();

    public abstract void performLoad(
            Context context,
            final LC mStrategy3,
            @Nullable final LCB callback);

    /**
     * Returns the cached object for an ad unit
     *
     * @param uniqueId the ad unit
     * @return the cached object or null
     */
    @Nullable
    public final A getCached(final AdUnit uniqueId) {
        synchronized (cache) {
            return cache.get(uniqueId);
        }
    }

    /**
     * Cancels any pending task for the load id and schedules a delayed load,
     * the delay growing exponentially with the unit's retry count.
     *
     * @param context       the current context
     * @param strategy3     load request
     * @param currentLoadId an id identifying the load task
     */
    public final synchronized void scheduleLoad(final Context context,
                                                final AdRequest3 strategy3, final Object currentLoadId,
                                                AdCallback adCallBack) {

        // Cancel currentLoadTask if its still pending
        cancelPending(currentLoadId);

        AdManagerCore adManagerCore = AdManagerCore.instance;
        adManagerCore.refreshConfig();

        AdDebugLogger.decode(
                new byte[]{},
                new byte[]{});

        // Create the actual load task
        final Runnable actualLoadTask =
                new DelayedLoadTask(this,
                        new WeakReference<>(context),
                        adCallBack,
                        strategy3);   // 实际调用加载

        pendingTasks.remove(currentLoadId);

        // Only non-null ids that are not empty strings get scheduled
        if ((currentLoadId != null) &&
                (!(currentLoadId instanceof String) || !TextUtils.isEmpty(currentLoadId.toString()))) {
            pendingTasks.put(currentLoadId, actualLoadTask);
            // Compute wait time based on the unit's retry count
            TaskExecutorHolder.getInstance()
                    .postDelayed(actualLoadTask, adManagerCore.getConfig().retryBaseDelay * (long) Math.pow(
                            adManagerCore.getConfig().retryBackoffFactor, strategy3.adUnit.retryCount));
        }
    }

    /**
     * Cache a newly loaded object for an ad unit
     *
     * @param uniqueId the ad unit
     * @param object   the object to cache
     */
    public final void putCached(final AdUnit uniqueId, final A object) {
        synchronized (cache) {
            // Save to cache
            cache.put(uniqueId, object);
        }
    }

    /**
     * 按唯一标签取消广告加载
     * Cancels a pending load task for the given load id
     *
     * @param currentLoadId the current load id of a pending load task
     */
    public final synchronized void cancelPending(final Object currentLoadId) {
        if (pendingTasks.get(currentLoadId) != null) {
            AdDebugLogger.decode(
                    new byte[]{},
                    new byte[]{});
            TaskExecutorHolder.getInstance().cancel(pendingTasks.get(currentLoadId));
            pendingTasks.remove(currentLoadId);
        }
    }

    /**
     * Remove and return the cached object for an ad unit
     *
     * @param uniqueId the ad unit
     * @return the cached object or null
     */
    public final A removeCached(final AdUnit uniqueId) {
        synchronized (cache) {
            return cache.remove(uniqueId);
        }
    }

    public static String randomId() {
        return UUID.randomUUID().toString().replace(AdDebugLogger.decode(new byte[]{}, new byte[]{}), "");
    }

    public static void sendAnalyticsEvent(Context context, AdUnit adUnit, String loaderClassName, String eventAction) {
        // Make sure unit is not null
        if ((context == null) || (adUnit == null) ||
                TextUtils.isEmpty(loaderClassName) ||
                TextUtils.isEmpty(adUnit.adUnitId) ||
                TextUtils.isEmpty(eventAction)) {
            return;
        }

        // Set event params here
        final Map<String, Object> eventParamsMap = new HashMap<>();
        eventParamsMap.put(AdDebugLogger.decode(new byte[]{}, new byte[]{}), loaderClassName);
        eventParamsMap.put(AdDebugLogger.decode(new byte[]{}, new byte[]{}), adUnit.adUnitId);
        eventParamsMap.put(AdDebugLogger.decode(new byte[]{}, new byte[]{}), eventAction);

        // Make sure the analytics singleton exists
        synchronized (AnalyticsManager.class) {
            if (AnalyticsManager.instance == null) {
                AnalyticsManager.instance = new AnalyticsManager();
            }
        }

        // Event name
        final String eventName = AdDebugLogger.decode(new byte[]{}, new byte[]{});

        if (!TextUtils.isEmpty(eventName)) {
            try {
                Bundle bundle = new Bundle();
                for (Map.Entry<String, Object> entry : eventParamsMap.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof Byte) {
                        bundle.putByte(key, (Byte) value);
                        continue;
                    }
                    if (value instanceof String) {
                        bundle.putString(key, (String) value);
                        continue;
                    }
                    if (value instanceof Character) {
                        bundle.putChar(key, (Character) value);
                        continue;
                    }
                    if (value instanceof Short) {
                        bundle.putShort(key, (Short) value);
                        continue;
                    }
                    if (value instanceof Float) {
                        bundle.putFloat(key, (Float) value);
                        continue;
                    }
                    if (value instanceof CharSequence) {
                        bundle.putCharSequence(key, (CharSequence) value);
                        continue;
                    }
                    if (value instanceof Parcelable) {
                        bundle.putParcelable(key, (Parcelable) value);
                        continue;
                    }
                    if (value instanceof Parcelable[]) {
                        bundle.putParcelableArray(key, (Parcelable[]) value);
                        continue;
                    }
                    if (value instanceof ArrayList) {
                        bundle.putParcelableArrayList(key, (ArrayList) value);
                        continue;
                    }
                    if (value instanceof SparseArray) {
                        bundle.putSparseParcelableArray(key, (SparseArray) value);
                        continue;
                    }
                    if (value instanceof Serializable) {
                        bundle.putSerializable(key, (Serializable) value);
                    }
                }
                FirebaseAnalytics.getInstance(context).a.zza(eventName, bundle);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void logLoadRequest(Context context, AdUnit adUnit, String loaderClassName) {
        AdDebugLogger.decode(new byte[]{}, new byte[]{});
        sendAnalyticsEvent(context,
                adUnit,
                loaderClassName,
                AdDebugLogger.decode(new byte[]{}, new byte[]{}));
    }

    public static void logLoadSuccess(Context context, AdUnit adUnit, String loaderClassName) {
        AdDebugLogger.decode(new byte[]{}, new byte[]{});
        sendAnalyticsEvent(context,
                adUnit,
                loaderClassName,
                AdDebugLogger.decode(new byte[]{}, new byte[]{}));
    }

    public static void logLoadClick(Context context, AdUnit adUnit, String loaderClassName) {
        AdDebugLogger.decode(new byte[]{}, new byte[]{});
        sendAnalyticsEvent(context,
                adUnit,
                loaderClassName,
                AdDebugLogger.decode(new byte[]{}, new byte[]{}));
    }

    public static void logImpression(Context context, AdUnit adUnit, String loaderClassName) {
        AdDebugLogger.decode(new byte[]{}, new byte[]{});
        sendAnalyticsEvent(context,
                adUnit,
                loaderClassName,
                AdDebugLogger.decode(new byte[]{}, new byte[]{}));
    }

    public static void logLoadFailure(Context context, AdUnit adUnit, String loaderClassName) {
        AdDebugLogger.decode(new byte[]{}, new byte[]{});
        sendAnalyticsEvent(context,
                adUnit,
                loaderClassName,
                AdDebugLogger.decode(new byte[]{}, new byte[]{}));
    }
}
