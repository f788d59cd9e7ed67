package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/** The ad framework's state: the host application, the config AdInitConfigManager built, the first load. */
public final class AdManagerCore {
    public static final AdManagerCore INSTANCE = new AdManagerCore();

    public AdActivityHost activityHost;
    public AdSdkConfig config;
    public final AtomicBoolean listenerRegistered = new AtomicBoolean();
    /** Set once the first load (the splash ad's, started by AdInitConfigManager) has ended. */
    public final AtomicBoolean loaded = new AtomicBoolean();
    public AdLoadCallback loadCallback;

    /** Takes the running application as host when initAds has not been given one. */
    public void ensureInitialized() {
        if (activityHost == null) {
            activityHost = AdActivityHost.context;
        }
    }

    public AdSdkConfig getConfig() {
        return config;
    }

    public AdTargetFilter getUnit() {
        return config.targetFilter;
    }

    /** The units a refresh waits on: the splash ad's, then the open ad's. */
    public AdRefreshScheduler getState() {
        return new AdRefreshScheduler(config.splashConfig.defaultUnit, config.openConfig.unit);
    }

    /** Loads unit's full-screen ad, or the splash ad's when unit is null; callback hears the result. */
    public void load(AdUnit unit, Context context, AdCallbacks callback) {
        AdUnit target = unit != null ? unit : config.splashConfig.defaultUnit;
        AdConfigProvider.getInstance().requestAd(context, new AdSlotRequest(target, false), callback);
    }
}
