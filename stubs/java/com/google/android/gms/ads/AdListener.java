// A stand-in for the ad SDK (AdMob's v20+ API, not served), written for this project; called members only.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
