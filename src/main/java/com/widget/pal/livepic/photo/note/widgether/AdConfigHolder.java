package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.content.Context;

/** The interstitials: the units of the placement rules, shown before pages open (InterAdHelper). */
public final class AdConfigHolder {
    private static final AdConfigHolder INSTANCE = new AdConfigHolder();

    public final Object lock = new Object();

    public static AdConfigHolder getInstance() {
        return INSTANCE;
    }

    /** Loads the interstitial of each placement entry; callback hears each load. */
    public void load(Context context, AdCallbacks callback) {
        fetch(AdManagerCore.INSTANCE.getConfig(), callback, context);
    }

    public void fetch(AdSdkConfig config, AdCallbacks callback) {
        fetch(config, callback, AdManagerCore.INSTANCE.activityHost);
    }

    private void fetch(AdSdkConfig config, AdCallbacks callback, Context context) {
        for (AdPlacementEntry entry : config.placementRules.entries) {
            AdRequestManager.load(context, entry.unit, false, callback);
        }
    }

    public void applyConfig(Context context, AdUnit unit) {
        AdRequestManager.load(context, unit, false, null);
    }

    /**
     * Shows the first loaded interstitial in the entries' order for the placement (a page's name);
     * listener hears onAdClosed(false) at once when none is loaded.
     */
    public void showInterstitial(Activity activity, String placementId, AbstractEncoder listener) {
        AdUnit loaded = null;
        for (AdPlacementEntry entry : AdManagerCore.INSTANCE.getConfig().placementRules.entries) {
            if (loaded == null && entry.unit.ad != null) {
                loaded = entry.unit;
            }
        }
        AdRequestManager.show(activity, loaded, listener);
    }
}
