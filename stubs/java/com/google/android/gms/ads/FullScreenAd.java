// A stand-in for the ad SDK (AdMob's v20+ API, not served), written for this project; called members only.
package com.google.android.gms.ads;

import android.app.Activity;

/**
 * The blank full-screen ad behind InterstitialAd and AppOpenAd: a load succeeds at once, and show()
 * reports it shown, seen and dismissed, in that order, before it returns.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
