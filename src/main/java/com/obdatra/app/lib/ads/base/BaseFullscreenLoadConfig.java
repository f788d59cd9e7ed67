/*
 * Load settings for a fullscreen ad: the ids to load and whether to reload them.
 */
package com.obdatra.app.lib.ads.base;

import com.obdatra.app.lib.ads.AdIds;

public class BaseFullscreenLoadConfig extends BaseLoadConfig {

    public BaseFullscreenLoadConfig(AdIds adIds, boolean autoReload) {
        this.adIds = adIds;
        this.autoReload = autoReload;
    }
}
