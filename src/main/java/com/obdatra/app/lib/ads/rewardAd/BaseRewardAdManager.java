/*
 * Binds the fullscreen manager base to reward load, show and init configs, and builds a new
 * RewardAdLoadConfig from ad ids for its subclasses, so the ad type and its load and show
 * callbacks stay matched.
 */
package com.obdatra.app.lib.ads.rewardAd;

import android.util.ArrayMap;

import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdManager;
import com.obdatra.app.lib.ads.base.BaseFullscreenLoadConfig;

public abstract class BaseRewardAdManager<A, LCB extends BaseRewardAdLoadCallBack<A>, SCB extends BaseRewardAdShowCallBack<A>>
        extends BaseFullscreenAdManager<A, RewardAdLoadConfig, LCB, SCB, RewardAdShowConfig, BaseRewardAdInitConfig> {

    public BaseRewardAdManager() {
        new ArrayMap<>();
    }

    //-------------------------------------------------------------------------
    //Load Config
    @Override
    public final BaseFullscreenLoadConfig createLoadConfig(AdIds adIds) {
        // Each call wraps the given ids in a new config, but the declared type is the base class,
        // so loadAd casts it back to RewardAdLoadConfig.
        return new RewardAdLoadConfig(adIds);
    }
}
