/*
 * Builds the ad SDK configuration at startup and hands it to the AdManagerCore singleton. initAds
 * fills a builder with splash, open, placement and timeout settings from AdConfig, replaces any
 * rule still null with a default object, then stores the host and built config on the core. It
 * adds a lifecycle listener to the host only once, starts the ad network on a background executor,
 * and then either preloads the open unit or starts a load. The open ad's availability depends on
 * the static showCount and on AdManager.skipNextAd.
 */
package com.widget.pal.livepic.photo.note.widgether.ad;

import com.google.android.gms.ads.MobileAds;
import com.widget.pal.livepic.photo.note.widgether.AbstractEncoder;
import com.widget.pal.livepic.photo.note.widgether.AdActivityHost;
import com.widget.pal.livepic.photo.note.widgether.AdClickRule;
import com.widget.pal.livepic.photo.note.widgether.AdDisplayer;
import com.widget.pal.livepic.photo.note.widgether.AdFrequencyRule;
import com.widget.pal.livepic.photo.note.widgether.AdImpressionRule;
import com.widget.pal.livepic.photo.note.widgether.AdLifecycleListener;
import com.widget.pal.livepic.photo.note.widgether.AdLoadCallback;
import com.widget.pal.livepic.photo.note.widgether.AdManagerCore;
import com.widget.pal.livepic.photo.note.widgether.AdOpenConfig;
import com.widget.pal.livepic.photo.note.widgether.AdPlacementEntry;
import com.widget.pal.livepic.photo.note.widgether.AdPlacementRules;
import com.widget.pal.livepic.photo.note.widgether.AdPosition;
import com.widget.pal.livepic.photo.note.widgether.AdPrivacyChecker;
import com.widget.pal.livepic.photo.note.widgether.AdSdkConfig;
import com.widget.pal.livepic.photo.note.widgether.AdTargetFilter;
import com.widget.pal.livepic.photo.note.widgether.AdUnitConfig;
import com.widget.pal.livepic.photo.note.widgether.Availability;
import com.widget.pal.livepic.photo.note.widgether.Objects2;
import com.widget.pal.livepic.photo.note.widgether.TaskExecutorHolder;
import com.widget.pal.livepic.photo.note.widgether.adhelp.AdManager;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SplashActivity;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告配置管理器 — 集中管理各场景的广告配置
 */
public class AdInitConfigManager {

    /**
     * 初始化全局广告配置
     */
    public static void initAds(AdActivityHost activityHost) {
        AdSdkConfig.Builder builder = new AdSdkConfig.Builder();
        // 开屏广告
        AdUnitConfig splashConfig = new AdUnitConfig();
        splashConfig.defaultUnit = AdConfig.splashUnitId;
        splashConfig.type = 1;
        builder.splashConfig = splashConfig;
        AdTargetFilter adTargetFilter = new AdTargetFilter();
        adTargetFilter.unit = AdConfig.openAdUnitId;
        Class[] filterActivities = {SplashActivity.class};
        adTargetFilter.activityClasses.addAll(Arrays.asList(filterActivities));
        builder.targetFilter = adTargetFilter;

        // Open 广告：计数限制，排除启动页
        AdOpenConfig adOpenConfig = new AdOpenConfig();
        adOpenConfig.unit = AdConfig.switchUnitId;
        adOpenConfig.switchKey = "OpenAd_Switch";
        // Of this listener, only onAdShowed does work: it adds each shown open ad to the static
        // showCount that the availability check below reads.
        adOpenConfig.listener = new AbstractEncoder(1) {


            @Override
            public final void onResult(boolean b) {

            }

            @Override
            public final void onAdShowed() {
                showCount++;
            }
        };
        adOpenConfig.availability = new Availability() {
            @Override
            public boolean isAvailable() {
                // A pending skip wins over the count: the flag is cleared here, so it blocks
                // exactly one check, and that check returns false even with fewer than three ads
                // shown.
                if(AdManager. skipNextAd){
                    AdManager.skipNextAd = false;
                    return  false;
                }
                // With showCount at 2 this returns true; after the third onAdShowed it is 3, and
                // every later check returns false, since no shown code resets it.
                if(showCount < 3){
                    return true;
                }else{
                    return false;
                }
            }
        };
        Class[] openActivities = {SplashActivity.class};
        adOpenConfig.activityClasses.addAll(Arrays.asList(openActivities));
        builder.openConfig = adOpenConfig;

        // 插屏广告
        AdPlacementRules placementRules = new AdPlacementRules();
        // The banner unit is paired with the first position and the interstitial unit with the
        // second; refreshAds later zeroes the timestamp of each entry's unit.
        AdPlacementEntry[] placementEntries = {
                new AdPlacementEntry(AdConfig.bannerUnitId, AdPosition.first),
                new AdPlacementEntry(AdConfig.interstitialUnitId, AdPosition.second)
        };
        placementRules.entries.addAll(Arrays.asList(placementEntries));
        placementRules.autoInterstitial = true;
        builder.placementRules = placementRules;

        builder.vipEnabled = false;

        builder.loadTimeoutMillis = 6000; // 6秒超时检查

        builder.requestTimeoutMillis = 10000L;
        // Because this is true, the load at the end of initAds runs only when
        // AdPrivacyChecker.isRestricted returns false for the host.
        builder.disableFrequencyCapForInterstitial = true;
        builder.analyticsEnabled = false;

        // 未设置的配置使用默认值
        if (builder.targetFilter == null) {
            builder.targetFilter = new AdTargetFilter();
        }
        if (builder.splashConfig == null) {
            builder.splashConfig = new AdUnitConfig();
        }
        if (builder.openConfig == null) {
            builder.openConfig = new AdOpenConfig();
        }
        if (builder.clickRule == null) {
            builder.clickRule = new AdClickRule();
        }
        if (builder.impressionRule == null) {
            builder.impressionRule = new AdImpressionRule();
        }
        if (builder.placementRules == null) {
            builder.placementRules = new AdPlacementRules();
        }
        if (builder.frequencyRule == null) {
            builder.frequencyRule = new AdFrequencyRule();
        }
        // A negative load timeout is replaced by 3000 ms before the config is built.
        if (builder.loadTimeoutMillis < 0) {
            Objects2.check(new byte[]{}, new byte[]{});
            builder.loadTimeoutMillis = 3000;
        }
        AdSdkConfig config = new AdSdkConfig(builder);

        AdManagerCore core = AdManagerCore.INSTANCE;
        // The host and config are stored before any load below, and refreshAds returns early while
        // either is still null on the core.
        core.activityHost = activityHost;
        core.config = config;
        AtomicBoolean listenerRegistered = core.listenerRegistered;
        // getAndSet makes registration one-time: the first call flips the shared flag and adds the
        // listener, and every later check finds true and adds nothing.
        if (!listenerRegistered.getAndSet(true)) {
            AdLifecycleListener lifecycleListener = new AdLifecycleListener();
            activityHost.lifecycleListeners.add(lifecycleListener);
        }
        core.ensureInitialized();
        if (!listenerRegistered.getAndSet(true)) {
            AdLifecycleListener lifecycleListener = new AdLifecycleListener();
            activityHost.lifecycleListeners.add(lifecycleListener);
        }
        core.ensureInitialized();
        TaskExecutorHolder executorHolder = TaskExecutorHolder.getInstance();
        // The ad network's start for the host, off the main thread.
        Runnable dispatchRunnable = () -> MobileAds.initialize(activityHost);
        // initAds does not wait for MobileAds.initialize, so the preload or load below can start
        // before it finishes.
        executorHolder.executors.background.execute(dispatchRunnable);
        if (core.loaded.get()) {
            AdDisplayer.INSTANCE.preload(activityHost, core.getConfig().openConfig.unit);
        } else {
            AdLoadCallback loadCallback = core.loadCallback = new AdLoadCallback(core, null, activityHost);
            if (core.config.builder != null) {
                // The load is skipped only when the cap flag is true and the host is restricted;
                // with the flag set above, the privacy check alone decides.
                if (!core.config.builder.disableFrequencyCapForInterstitial || !AdPrivacyChecker.isRestricted(activityHost)) {
                    core.load(null, activityHost, loadCallback);
                }
            }
        }
    }

    /**
     * Static counter of open ads shown; because no shown code resets it, the three-show limit
     * holds for as long as the class stays loaded.
     */
    public static int showCount = 0;
}
