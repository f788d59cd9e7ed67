package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.ad.AdConfig;
import com.widget.pal.livepic.photo.note.widgether.adhelp.AdManager;

/**
 * The ad framework as AdInitConfigManager.initAds sets it up at the app's start, for as long as that
 * class (and MyApplication with it) waits for SplashActivity: AdConfig's units, the open ad limited
 * to three shows and skipped once by AdManager.skipNextAd, then the first load.
 */
public final class AdTestSetup {
    public static int showCount;

    public static void initAds(AdActivityHost host) {
        AdSdkConfig.Builder builder = new AdSdkConfig.Builder();
        builder.splashConfig = new AdUnitConfig();
        builder.splashConfig.defaultUnit = AdConfig.splashUnitId;
        builder.splashConfig.type = 1;
        builder.targetFilter = new AdTargetFilter();
        builder.openConfig = new AdOpenConfig();
        builder.openConfig.unit = AdConfig.switchUnitId;
        builder.openConfig.switchKey = "OpenAd_Switch";
        builder.openConfig.listener = new AbstractEncoder() {
            @Override
            public void onAdShowed() {
                showCount++;
            }
        };
        builder.openConfig.availability = () -> {
            boolean skip = AdManager.skipNextAd;
            AdManager.skipNextAd = false;
            return !skip && showCount < 3;
        };
        builder.placementRules = new AdPlacementRules();
        builder.placementRules.entries.add(new AdPlacementEntry(AdConfig.interstitialUnitId, AdPosition.second));
        builder.placementRules.autoInterstitial = true;
        builder.frequencyRule = new AdFrequencyRule();
        AdManagerCore core = AdManagerCore.INSTANCE;
        core.activityHost = host;
        core.config = new AdSdkConfig(builder);
        core.load(null, host, new AdLoadCallback(core, null, host));
    }
}
