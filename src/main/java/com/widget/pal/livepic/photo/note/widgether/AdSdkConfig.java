package com.widget.pal.livepic.photo.note.widgether;

/** The ad framework's config, built once by AdInitConfigManager from a Builder. */
public final class AdSdkConfig {
    public final Builder builder;
    public final AdUnitConfig splashConfig;
    public final AdTargetFilter targetFilter;
    public final AdOpenConfig openConfig;
    public final AdPlacementRules placementRules;
    public final AdFrequencyRule frequencyRule;
    /** How long AdManager.refreshAds waits for the splash ad before it loads the interstitials. */
    public final int loadTimeoutMillis;
    /**
     * The splash screen ends early only when this long has passed since the last full-screen ad
     * (AdRequestManager.lastRequestTime); the app sets no gap.
     */
    public long intervalMillis;

    public AdSdkConfig(Builder builder) {
        this.builder = builder;
        splashConfig = builder.splashConfig;
        targetFilter = builder.targetFilter;
        openConfig = builder.openConfig;
        placementRules = builder.placementRules;
        frequencyRule = builder.frequencyRule;
        loadTimeoutMillis = builder.loadTimeoutMillis;
    }

    public static final class Builder {
        public AdUnitConfig splashConfig;
        public AdTargetFilter targetFilter;
        public AdOpenConfig openConfig;
        public AdPlacementRules placementRules;
        public AdClickRule clickRule;
        public AdImpressionRule impressionRule;
        public AdFrequencyRule frequencyRule;
        /** No ads at all when set; the app has no purchase, so it stays false. */
        public boolean vipEnabled;
        public int loadTimeoutMillis;
        public long requestTimeoutMillis;
        public boolean disableFrequencyCapForInterstitial;
        public boolean analyticsEnabled;
    }
}
