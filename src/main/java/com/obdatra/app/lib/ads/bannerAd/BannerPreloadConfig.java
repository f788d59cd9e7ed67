/*
 * Describes one banner slot to preload, by its ad ids and size. It starts marked as not loaded.
 */
package com.obdatra.app.lib.ads.bannerAd;

import com.google.android.gms.ads.AdSize;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseNativeBannerPreloadConfig;

public class BannerPreloadConfig extends BaseNativeBannerPreloadConfig {

    public final AdSize adSize;

    public BannerPreloadConfig(
            AdIds adIds,
            AdSize adSize) {
        this.adIds = adIds;
        this.adSize = adSize;
        this.loaded = false;
    }
}
