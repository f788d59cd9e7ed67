/*
 * Load config that holds its target view weakly; getView returns null when it is unset or
 * collected.
 */
package com.obdatra.app.lib.ads.base;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class BaseNativeBannerLoadConfig extends BaseLoadConfig {
    public WeakReference<ViewGroup> viewRef = null;

    public final ViewGroup getView() {
        return viewRef == null ? null : viewRef.get();
    }
}
