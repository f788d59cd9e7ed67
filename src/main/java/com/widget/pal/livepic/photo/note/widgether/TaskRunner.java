/*
 * Packages a deferred call as a Runnable: a kind code plus a target and an argument, stored as
 * Object, which run casts and passes to the matching helper or inline routine. Kinds 0–10 and
 * 14–20 forward to library and app callbacks. Kind 11 publishes a supplier to a one-shot provider,
 * 12 runs a task under a thread priority and StrictMode policy, and 13 completes a future. Any
 * other kind refreshes a remote-config long setting into shared preferences.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Process;
import android.os.StrictMode;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.common.util.BiConsumer;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.a$k;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashSet;

import org.json.JSONException;

public final class TaskRunner implements Runnable {
    /**
     * Chooses the branch in run; the runtime types of target and argument must match that branch,
     * or run throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 20 and stores the host in argument and the consumer in target, which is the order
     * case 20 reads them.
     */
    public TaskRunner(CallbackHost host, Consumer consumer) {
        this.kind = 20;
        this.argument = host;
        this.target = consumer;
    }

    // Reads the long value for the holder's key (active values first, then defaults) and persists it when non-zero.
    private final void refreshLongValue() {
        LongSettingHolder holder = (LongSettingHolder) this.target;
        AppContext appContext = (AppContext) this.argument;
        RemoteConfigStore store = RemoteConfigStore.getInstance();
        String key = holder.setting.current().key;
        ParameterResolver resolver = store.parameterResolver;
        // peek reads the activated snapshot without fetching; a missing snapshot, or a key that is
        // absent or non-numeric in its JSON, counts as no active value.
        ConfigSnapshot activeSnapshot = resolver.activeCache.peek();
        Long value = null;
        Long activeValue;
        if (activeSnapshot != null) {
            try {
                activeValue = activeSnapshot.values.getLong(key);
            } catch (JSONException e) {
                activeValue = null;
            }
        } else {
            activeValue = null;
        }
        if (activeValue != null) {
            // The cache is peeked again, so a snapshot cleared between the two reads just skips
            // notification.
            ConfigSnapshot snapshot = resolver.activeCache.peek();
            if (snapshot != null) {
                // Iterates while holding the listeners set's lock and hands each listener its own
                // DispatchTask on the executor, carrying the key and the snapshot that supplied
                // the value.
                synchronized (resolver.listeners) {
                    for (BiConsumer listener : (HashSet<BiConsumer>) resolver.listeners) {
                        resolver.executor.execute(new DispatchTask(listener, key, snapshot, 4));
                    }
                }
            }
            value = activeValue;
        } else {
            // Defaults are consulted only when the active snapshot gave nothing, and they are not
            // announced to listeners.
            ConfigSnapshot defaultSnapshot = resolver.defaultCache.peek();
            if (defaultSnapshot != null) {
                try {
                    value = defaultSnapshot.values.getLong(key);
                } catch (JSONException e) {
                    // Missing or invalid default; falls back to zero below.
                }
            }
            if (value == null) {
                String.format("No value of type '%s' exists for parameter key '%s'.", "Long", key);
                value = 0L;
            }
        }
        long longValue = value.longValue();
        // Zero doubles as the not-found result, so a real value of 0 is neither applied nor saved.
        // A default of 30, by contrast, updates both the in-memory setting and its preference.
        if (longValue != 0) {
            holder.setting.current().value = longValue;
            String currentKey = holder.setting.current().key;
            SharedPreferences.Editor edit = appContext.getSharedPreferences(PackageKeys.getPackageKey(appContext), 0).edit();
            edit.putLong(currentKey, longValue);
            // commit writes synchronously, so the preference is on disk before run returns.
            edit.commit();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Cases 0–10 and 14–19 only cast or pass through target and argument to a static
            // helper, so each branch's behaviour lives in that helper.
            case 0:
                LocationManagerCompat.a((Consumer) this.target, (Location) this.argument);
                return;
            case 1:
                DownloadHelper.d((DownloadHelper) this.target, (IOException) this.argument);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) this.target, (DecoderCounters) this.argument);
                return;
            case 3:
                com.applovin.impl.adview.activity.b.a.f((com.applovin.impl.adview.activity.b.a) this.target, (String) this.argument);
                return;
            case 4:
                com.applovin.impl.adview.b.n((com.applovin.impl.adview.b) this.target, (AppLovinAd) this.argument);
                return;
            case 5:
                com.applovin.impl.mediation.d.f.i((com.applovin.impl.mediation.d.f) this.target, (MaxErrorImpl) this.argument);
                return;
            case 6:
                com.applovin.impl.privacy.a.c.h((com.applovin.impl.privacy.a.c) this.target, (Activity) this.argument);
                return;
            case 7:
                com.applovin.impl.sdk.ad_2.b((com.applovin.impl.sdk.ad_2) this.target, (WeakReference) this.argument);
                return;
            case 8:
                com.applovin.impl.sdk.m.b((com.applovin.impl.sdk.m) this.target, (String) this.argument);
                return;
            case 9:
                com.applovin.impl.sdk.n.a((com.applovin.impl.sdk.n) this.target, (AppLovinSdk.SdkInitializationListener) this.argument);
                return;
            case 10:
                com.applovin.impl.sdk.utils.u.a((Context) this.target, (String) this.argument);
                return;
            case 11:
                OneShotProvider provider = (OneShotProvider) this.target;
                Supplier supplier = (Supplier) this.argument;
                // A second provide is reported before any state changes; UNSET is the marker for
                // not yet provided.
                if (provider.value != OneShotProvider.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                LazyValue.Listener listener = null;
                // Taking the pending listener, clearing it and setting the value under the
                // provider's lock means this path notifies a listener at most once, and the
                // callback runs after the lock is released.
                synchronized (provider) {
                    LazyValue.Listener pending = provider.listener;
                    provider.listener = null;
                    provider.value = supplier;
                    listener = pending;
                }
                listener.onAvailable(supplier);
                return;
            case 12:
                PriorityThreadFactory factory = (PriorityThreadFactory) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Priority and policy are set on the thread executing this, before the wrapped
                // runnable, so its work runs under them; a null policy leaves the thread's current
                // policy in place.
                Process.setThreadPriority(factory.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 13:
                Runnable task = (Runnable) this.target;
                TaskFuture.Completion completion = (TaskFuture.Completion) this.argument;
                // Normal completion sets the future to null, and an Exception is stored in the
                // future instead of propagating, while an Error still escapes run.
                try {
                    task.run();
                    ((TaskFuture.CompletionImpl) completion).future.set(null);
                    return;
                } catch (Exception e) {
                    ((TaskFuture.CompletionImpl) completion).future.setException(e);
                    return;
                }
            case 14:
                com.inmobi.ads.controllers.a.a((com.inmobi.ads.controllers.a) this.target, (com.inmobi.media.vc) this.argument);
                return;
            case 15:
                a$k.a((com.inmobi.ads.controllers.a) this.target, (WeakReference) this.argument);
                return;
            case 16:
                com.inmobi.ads.controllers.d.B((com.inmobi.ads.controllers.d) this.target, (AdMetaInfo) this.argument);
                return;
            case 17:
                com.inmobi.media.b8.a((com.inmobi.media.b8) this.target, (com.inmobi.media.de) this.argument);
                return;
            case 18:
                com.inmobi.media.j8 callback = (com.inmobi.media.j8) this.argument;
                com.inmobi.media.j8.a(this.target, callback);
                return;
            case 19:
                TextReceiver.receive((TextReceiver) this.target, (String) this.argument);
                return;
            case 20:
                CallbackHost.notifyConsumer((CallbackHost) this.argument, (Consumer) this.target);
                return;
            default:
                // Any kind outside 0–20 reaches the remote-config refresh, with target as a
                // LongSettingHolder and argument as an AppContext.
                refreshLongValue();
                return;
        }
    }
}
