/*
 * Shows the provider's default ad in an activity and refreshes the ad units known to
 * AdManagerCore. showAdInActivity chooses a show path by the provider config's type. refreshAds
 * needs initAds to have stored a host and config; it zeroes unit timestamps, requests or reloads
 * ads, then posts a delayed AdRefreshTask.
 */
package com.widget.pal.livepic.photo.note.widgether.adhelp;

import android.app.Activity;
import android.os.Handler;

import com.widget.pal.livepic.photo.note.widgether.AbstractDecoder;
import com.widget.pal.livepic.photo.note.widgether.AdCallbackWrapper;
import com.widget.pal.livepic.photo.note.widgether.AdConfigHolder;
import com.widget.pal.livepic.photo.note.widgether.AdConfigProvider;
import com.widget.pal.livepic.photo.note.widgether.AdDisplayer;
import com.widget.pal.livepic.photo.note.widgether.AdParams;
import com.widget.pal.livepic.photo.note.widgether.AdPlacementItem;
import com.widget.pal.livepic.photo.note.widgether.AdPlacementEntry;
import com.widget.pal.livepic.photo.note.widgether.AdRefreshScheduler;
import com.widget.pal.livepic.photo.note.widgether.AdRefreshTask;
import com.widget.pal.livepic.photo.note.widgether.AdShowRequest;
import com.widget.pal.livepic.photo.note.widgether.AdSlotRequest;
import com.widget.pal.livepic.photo.note.widgether.AdUnit;
import com.widget.pal.livepic.photo.note.widgether.InitTask;
import com.widget.pal.livepic.photo.note.widgether.AdManagerCore;
import com.widget.pal.livepic.photo.note.widgether.Objects2;

public final class AdManager {

    static {
        new AdManager();
    }

    /**
     * The core is initialized after the params are built and before the type is read; the listener
     * reaches the ad code either directly or wrapped in an AdCallbackWrapper.
     */
    public static final void showAdInActivity(Activity activity, AbstractDecoder listener) {
        AdUnit defaultUnit = AdConfigProvider.getConfig().defaultUnit;
        AdParams adParams = new AdParams(defaultUnit);
        AdManagerCore.INSTANCE.ensureInitialized();
        // Only type 2 with a non-null unit builds an AdShowRequest and shows it at once through
        // AdDisplayer; type 1, any other type, or a null unit all end in AdConfigProvider.showAd.
        if (AdConfigProvider.getConfig().type == 1 && AdConfigProvider.getConfig().defaultUnit != null) {
            Objects2.check(new byte[]{},
                    new byte[]{});
            AdConfigProvider.showAd(activity, adParams, listener);
        } else if (AdConfigProvider.getConfig().type ==2  &&AdConfigProvider.getConfig().defaultUnit != null ){

            Objects2.check(new byte[]{},
                    new byte[]{});

            AdCallbackWrapper wrappedListener = new AdCallbackWrapper(listener);
            AdShowRequest adShowRequest = new AdShowRequest(adParams.unit, adParams.slotId,
                    adParams.dialog, adParams.startTime, adParams.requestCode, adParams.cache);
            adShowRequest.showImmediately = true;
            AdDisplayer.INSTANCE.show(activity, adShowRequest, wrappedListener);
        } else {
            Objects2.check(new byte[]{}, new byte[]{});
            AdConfigProvider.showAd(activity, adParams, listener);
        }

    }


    /**
     * When set, the next open-ad availability check returns false and clears this flag.
     */
    public static boolean skipNextAd;

    public static final void refreshAds() {
        AdManagerCore core = AdManagerCore.INSTANCE;
        core.ensureInitialized();
        // Both fields are set by AdInitConfigManager.initAds, so calling refresh earlier does
        // nothing beyond ensureInitialized.
        if (core.activityHost == null || core.config == null) {
            Objects2.check(new byte[]{},
                    new byte[]{});
            return;
        }
        Objects2.check(new byte[]{}, new byte[]{});
        if(AdConfigProvider.isEnabled()) {
            // Each known unit gets timestamp 0: the provider default when enabled, the core unit
            // and open unit when present, and every placement and frequency entry's unit.
            AdConfigProvider.getConfig().defaultUnit.timestamp = 0;
        }
        if(core.getUnit().unit!=null)
        core.getUnit().unit.timestamp = 0;
        if (core.getConfig().openConfig.unit != null)
        core.getConfig().openConfig.unit.timestamp = 0;

        for (AdPlacementEntry u : core.getConfig().placementRules.entries) {
            u.unit.timestamp = 0;
        }

        for (AdPlacementItem u : core.getConfig().frequencyRule.items) {
            u.unit.timestamp = 0;
        }

        // An enabled provider requests its default unit, and AdConfigHolder applies the core unit
        // if one exists; otherwise AdConfigHolder loads while holding its lock.
        if (AdConfigProvider.isEnabled()) {
            AdConfigProvider.getInstance().requestAd(core.activityHost, new AdSlotRequest(AdConfigProvider.getConfig().defaultUnit,false),null);
            if(core.getUnit().unit!=null)
                AdConfigHolder.getInstance().applyConfig(core.activityHost, core.getUnit().unit);
        } else {
            AdConfigHolder configHolder = AdConfigHolder.getInstance();
            synchronized (configHolder.lock) {
                configHolder.load(core.activityHost,null);
            }
        }
        int loadTimeoutMillis = core.getConfig().loadTimeoutMillis;
        InitTask initTask = new InitTask(core);
        int schedulerState = AdRefreshScheduler.state;
        // The no-argument Handler binds to the calling thread's Looper, so refreshAds must run on
        // a thread that has one, such as the main thread.
        Handler handler = new Handler();
        long startTime = System.currentTimeMillis();
        // The task runs one second later and gets the start time and the load timeout, 6000 ms
        // with the settings in initAds.
        handler.postDelayed(new AdRefreshTask(initTask, startTime, loadTimeoutMillis, handler), 1000L);
    }




}
