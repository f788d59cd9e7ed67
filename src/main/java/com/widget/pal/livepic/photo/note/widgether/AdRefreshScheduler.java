package com.widget.pal.livepic.photo.note.widgether;

/**
 * The refresh AdManager.refreshAds starts: state is 1 while AdRefreshTask waits for the splash ad,
 * 2 while InitTask's interstitials load, 0 before and after. primary and secondary are the units it
 * waits on (AdManagerCore.getState).
 */
public final class AdRefreshScheduler {
    public static int state;

    public final AdUnit primary;
    public final AdUnit secondary;

    public AdRefreshScheduler(AdUnit primary, AdUnit secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
