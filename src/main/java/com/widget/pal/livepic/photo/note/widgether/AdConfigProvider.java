/*
 * Front for the splash ad: each static call reads AdManagerCore's config, so that config must be
 * set before any of them is used. Loads go through AdRequestManager in the format the request
 * names; shows pass through AdDisplayer's open-ad check.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.content.Context;

/** The splash ad: its config (AdSdkConfig.splashConfig), its load, and its show, which the open ad's limits govern. */
public final class AdConfigProvider {
    private static final AdConfigProvider INSTANCE = new AdConfigProvider();

    public static AdConfigProvider getInstance() {
        return INSTANCE;
    }

    public static AdUnitConfig getConfig() {
        return AdManagerCore.INSTANCE.getConfig().splashConfig;
    }

    public static boolean isEnabled() {
        return getConfig().defaultUnit != null;
    }

    public boolean isReady(AdUnit unit) {
        return unit != null && unit.ad != null;
    }

    public void requestAd(Context context, AdSlotRequest request, AdCallbacks callback) {
        AdRequestManager.load(context, request.unit, request.appOpen, callback);
    }

    public static void showAd(Activity activity, AdParams params, AbstractDecoder listener) {
        AdShowRequest request = new AdShowRequest(params.unit, params.slotId, params.dialog, params.startTime, params.requestCode, params.cache);
        // The wrapper turns the close into onAdClosed2 carrying whether the ad was clicked,
        // dropping whether it showed.
        AdDisplayer.INSTANCE.show(activity, request, new AdCallbackWrapper(listener));
    }
}
