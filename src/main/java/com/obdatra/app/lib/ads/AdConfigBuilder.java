/*
 * Wraps a mutable Builder of ad settings. It holds global switches, such as ads enabled,
 * child-directed treatment, timeout and auto-load, plus one init config per ad format.
 * AdAdmobBuilder reads these through its config field, so later changes to the Builder are seen by
 * every reader.
 */
package com.obdatra.app.lib.ads;

import com.obdatra.app.lib.ads.bannerAd.BannerAdInitConfig;
import com.obdatra.app.lib.ads.enterAd.EnterAdInitConfig;
import com.obdatra.app.lib.ads.interstitial.IntersAdInitConfig;
import com.obdatra.app.lib.ads.nativeAd.NativeAdInitConfig;
import com.obdatra.app.lib.ads.openAd.AppOpenAdInitConfig;
import com.obdatra.app.lib.ads.rewardAd.RewardAdInitConfig;
import com.obdatra.app.lib.ads.rewardAd.RewardIntersAdInitConfig;

public class AdConfigBuilder {
    public AdConfigBuilder(
            Builder builder
    ) {
        this.builder = builder;
    }

    /**
     * This field initializer runs before the constructor body, so the passed Builder always
     * replaces this null.
     */
    public Builder builder = null;

    public static class Builder {

        public long timeoutMillis;
        public boolean childDirected;
        public boolean adsEnabled;
        public final String keyName;
        public int retryCount;
        public final long intervalMillis;
        public final int maxCount;
        public EnterAdInitConfig enterAdConfig;
        public IntersAdInitConfig intersAdConfig;
        public AppOpenAdInitConfig appOpenAdConfig;
        public RewardAdInitConfig rewardAdConfig;
        public RewardIntersAdInitConfig rewardIntersAdConfig;
        public BannerAdInitConfig bannerAdConfig;
        public NativeAdInitConfig nativeAdConfig;
        public boolean autoLoad;

        /**
         * Defaults are a 6000 ms timeout, ads off, not child-directed, a 60000 ms interval,
         * maxCount 2 and auto-load on. Every per-format config stays null until assigned, and
         * isAdReady reads intersAdConfig, so it must be set before that runs.
         */
        public Builder() {
            timeoutMillis = 6000L;
            this.childDirected = false;
            this.adsEnabled = false;
            this.retryCount = -1;
            this.keyName = DynamicUtils.decode(new byte[]{}, new byte[]{});
            this.intervalMillis = 60000;
            this.maxCount = 2;
            this.enterAdConfig = null;
            this.intersAdConfig = null;
            this.appOpenAdConfig = null;
            this.rewardAdConfig = null;
            this.rewardIntersAdConfig = null;
            this.bannerAdConfig = null;
            this.nativeAdConfig = null;
            this.autoLoad = true;
        }
    }


}
