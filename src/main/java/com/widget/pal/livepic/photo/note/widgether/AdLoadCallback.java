package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;

/**
 * Hears the end of the first load, the splash ad's (AdInitConfigManager): marks the core loaded,
 * then loads the open ad and the interstitials.
 */
public class AdLoadCallback implements AdCallbacks {
    public final AdManagerCore core;
    public final Context context;

    /** unit: the unit loaded, null for the splash ad's. */
    public AdLoadCallback(AdManagerCore core, AdUnit unit, Context context) {
        this.core = core;
        this.context = context;
    }

    @Override
    public void onResult(boolean loaded) {
        core.loaded.set(true);
        AdDisplayer.INSTANCE.preload(context, core.getConfig().openConfig.unit);
        AdConfigHolder.getInstance().load(context, null);
    }
}
