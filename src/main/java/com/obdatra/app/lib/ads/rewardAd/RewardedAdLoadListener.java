/*
 * Load callback for a RewardedAd; its failure and success handlers both throw
 * NullPointerException, so neither result is passed on.
 */
package com.obdatra.app.lib.ads.rewardAd;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;

public class RewardedAdLoadListener extends OnRewardedAdLoadCallBack {

    @Override
    public final void onFailed(BaseError baseError) {
        throw null;
    }

    @Override
    public final void onLoaded(BaseAd<RewardedAd> baseAd) {
        throw null;
    }
}
