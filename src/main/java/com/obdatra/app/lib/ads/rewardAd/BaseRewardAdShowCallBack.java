/*
 * Gives every show event of IFullScreenAdShowCallback an empty final body, so subclasses cannot
 * override showed, impression, failure, completion, click or close handling, and nothing happens
 * on these events.
 */
package com.obdatra.app.lib.ads.rewardAd;

import com.obdatra.app.lib.ads.base.AdError2;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.IFullScreenAdShowCallback;

//Default Callback
public abstract class BaseRewardAdShowCallBack<AD> implements IFullScreenAdShowCallback<AD> {

    @Override
    public final void onAdShowed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onShowFailed(AdError2 error) {
    }

    @Override
    public final void onAdCompleted(BaseAd ad) {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }
}
