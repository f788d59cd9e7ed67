/*
 * Describes one banner load by its ad ids, key name, host layout and ad size.
 */
package com.obdatra.app.lib.ads.bannerAd;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdSize;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseNativeBannerLoadConfig;

import java.lang.ref.WeakReference;

public class BannerAdConfig extends BaseNativeBannerLoadConfig {

    public AdSize adSize = null;

    public BannerAdConfig(AdIds adIds, String keyName, ConstraintLayout adView,
                          AdSize adSize) {
        this.adIds = adIds;
        this.keyName = keyName;
        // Held weakly so a pending load does not keep a destroyed screen's layout alive. The
        // reference may be cleared before it is used.
        this.viewRef = new WeakReference<>(adView);
        this.adSize = adSize;
    }
}
