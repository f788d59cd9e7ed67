package com.widget.pal.livepic.photo.note.widgether;

/**
 * One ad unit of AdConfig (its id is given by AdConfig, "" until the app is registered with the ad
 * network), with the full-screen ad loaded for it.
 */
public class AdUnit {
    public static final int LOAD_NONE = 0, LOAD_DONE = 1, LOAD_FAILED = 2, LOADING = 3;

    public final String adUnitId;
    /** The loaded ad (an InterstitialAd or AppOpenAd), null when none is held. */
    public Object ad;
    /** When ad was loaded; 0 when none is held or it is to be loaded again (AdManager.refreshAds). */
    public long timestamp;
    public int loadState = LOAD_NONE;

    public AdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }
}
