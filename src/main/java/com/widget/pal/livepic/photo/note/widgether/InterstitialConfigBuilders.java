/*
 * Static helpers that return the load and show configuration builders an interstitial ad API
 * object creates; each forwards one call.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

public final class InterstitialConfigBuilders {
    public static Ad.LoadConfigBuilder createLoadConfig(InterstitialAdApi interstitialAdApi) {
        return interstitialAdApi.buildLoadAdConfig_2();
    }

    public static FullScreenAd.ShowConfigBuilder createShowConfig(InterstitialAdApi interstitialAdApi) {
        return interstitialAdApi.buildShowAdConfig_2();
    }
}
