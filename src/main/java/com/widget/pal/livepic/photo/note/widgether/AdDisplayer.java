package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.content.Context;

import com.obdatra.app.lib.util.PrefHelper;

/**
 * The open ad, shown at the end of the splash screen (AdManager.showAdInActivity) and when the app
 * comes to the foreground (AdLifecycleListener), within the open config's limits.
 */
public final class AdDisplayer {
    public static final AdDisplayer INSTANCE = new AdDisplayer();

    public void preload(Context context, AdUnit unit) {
        AdRequestManager.load(context, unit, true, null);
    }

    /**
     * Shows request.unit's ad when the open ad's switch is on and its availability allows one now
     * (the count a launch, skipNextAd); listener and the open config's listener hear the show, or
     * onAdClosed(false) at once.
     */
    public void show(Activity activity, AdShowRequest request, AbstractEncoder listener) {
        AdOpenConfig openConfig = AdManagerCore.INSTANCE.getConfig().openConfig;
        boolean allowed = (openConfig.switchKey == null || PrefHelper.getBoolean(activity, openConfig.switchKey, true))
                && (openConfig.availability == null || openConfig.availability.isAvailable());
        AdRequestManager.show(activity, allowed ? request.unit : null, listener, openConfig.listener);
    }
}
