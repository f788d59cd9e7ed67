/*
 * Load callback for a rewarded ad typed as Object; both onFailed and onLoaded throw
 * NullPointerException as soon as either result arrives.
 */
package com.obdatra.app.lib.ads.rewardAd;

import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;

public class AnyRewardAdLoadListener extends BaseRewardAdLoadCallBack<Object> {

    @Override
    public final void onFailed(BaseError error) {
        throw null;
    }

    @Override
    public final void onLoaded(BaseAd<Object> baseAd) {
        throw null;
    }
}
