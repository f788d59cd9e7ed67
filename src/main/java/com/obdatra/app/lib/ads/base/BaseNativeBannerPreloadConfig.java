/*
 * Names the AdIds to preload; the loaded flag starts as false.
 */
package com.obdatra.app.lib.ads.base;

import com.obdatra.app.lib.ads.AdIds;

public abstract class BaseNativeBannerPreloadConfig {
    public AdIds adIds;
    public boolean loaded = false;
}
