/*
 * Holds the 30000 ms load retry delay and the ordered list preloadSequentially walks.
 */
package com.obdatra.app.lib.ads.base;

import java.util.ArrayList;

public abstract class BaseNativeBannerInitConfig<T extends BaseNativeBannerPreloadConfig> extends AdInitConfig {
    public final long timeoutMillis = 30000;
    public final ArrayList<T> preloadConfigs = new ArrayList<>();
}
