// A stand-in for the ad SDK (AdMob's v20+ API, not served), written for this project; called members only.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The blank full-screen ad behind InterstitialAd and AppOpenAd: a load succeeds on the main thread,
 * and show() reports it shown, seen and dismissed, in that order, on the main thread.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    protected static <T> void loaded(AdLoadCallback<T> callback, T ad) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = this.callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
