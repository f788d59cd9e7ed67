/*
 * Banner setup with preloading on and an empty preload list. Cached banners expire after 3000_000
 * ms, which is 50 minutes.
 */
package com.obdatra.app.lib.ads.bannerAd;

import com.obdatra.app.lib.ads.base.BaseNativeBannerInitConfig;

public class BannerAdInitConfig extends BaseNativeBannerInitConfig<BannerPreloadConfig> {

    public final boolean preloadEnabled;

    public BannerAdInitConfig() {
        this.preloadEnabled = true;
        this.preloadConfigs.clear();
    }

    @Override
    public final long getCacheExpireMillis() {
        return 3000_000L;
    }
}
