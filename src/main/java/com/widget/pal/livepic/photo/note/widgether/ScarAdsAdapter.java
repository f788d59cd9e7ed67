/*
 * Ad adapter that turns each load call for an interstitial, rewarded or banner ad into a request
 * object and hands a runnable wrapping it to TaskRunner.execute. The constructor builds one config
 * from the game id and shares it with the signals collector and every request. Each request also
 * gets the inherited error handler and the caller's handler.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarAdsAdapter extends BaseScarAdapter {
    public final ScarConfig config;

    public ScarAdsAdapter(AdapterFactory<com.unity3d.scar.adapter.common.a> factory, String gameId) {
        super(factory);
        // The config must exist before the signals collector, which is built from it.
        this.config = new ScarConfig(new ScarSettings(gameId));
        this.signalsCollector = new SignalsCollector(this.config);
    }

    @Override
    public final void loadInterstitialAd(Context context, ScarAdMetadata requestData, ScarInterstitialAdHandler handler) {
        AdRequest2 request = new AdRequest2(context, this.config, requestData, this.errorHandler, handler);
        // The interstitial and rewarded runnables also receive this adapter and the request data;
        // the banner runnable receives only its request.
        TaskRunner.execute(new InterstitialRunnable(this, request, requestData));
    }

    @Override
    public final void loadRewardedAd(Context context, ScarAdMetadata requestData, ScarRewardedAdHandler handler) {
        RewardedRequest request = new RewardedRequest(context, this.config, requestData, this.errorHandler, handler);
        TaskRunner.execute(new RewardedRunnable(this, request, requestData));
    }

    @Override
    public final void loadBannerAd(Context context, RelativeLayout relativeLayout, ScarAdMetadata requestData, int adWidth, int adHeight, ScarBannerAdHandler handler) {
        // Width and height are passed through to the banner request unchanged.
        BannerRequest request = new BannerRequest(context, relativeLayout, this.config, requestData, adWidth, adHeight, this.errorHandler, handler);
        TaskRunner.execute(new BannerRunnable(request));
    }
}
