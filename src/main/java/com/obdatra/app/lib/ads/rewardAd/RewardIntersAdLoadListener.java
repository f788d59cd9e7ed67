/*
 * Load callback for a rewarded interstitial ad; onFailed and onLoaded each throw
 * NullPointerException, so whichever result the load delivers ends in that exception instead of
 * reaching the ad.
 */
package com.obdatra.app.lib.ads.rewardAd;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;

public class RewardIntersAdLoadListener extends OnRewardIntersAdLoadCallBack {

    @Override
    public final void onFailed(BaseError baseError) {
        throw null;
    }

    @Override
    public final void onLoaded(BaseAd<RewardedInterstitialAd> baseAd) {
        throw null;
    }
}
