/*
 * Bridges SDK init completion to ad preloading and readiness checks. onAdFinished starts the
 * interstitial preload, then requires that the reward configs exist and reports that preloading
 * started. isAdReady answers whether the entry ad can be shown or, when entry ads are off, whether
 * the interstitial can. The other lifecycle hooks do nothing.
 */
package com.obdatra.app.lib.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.widget.pal.livepic.photo.note.widgether.ManagerAction;
import com.obdatra.app.lib.ads.bannerAd.BannerAdManager;
import com.obdatra.app.lib.ads.base.BaseAd;
import com.obdatra.app.lib.ads.base.BaseError;
import com.obdatra.app.lib.ads.enterAd.EnterAdManager;
import com.obdatra.app.lib.ads.interstitial.IntersAdManager;
import com.obdatra.app.lib.ads.interstitial.OnIntersAdLoadCallBack;
import com.obdatra.app.lib.ads.listener.OnAdLoadedCallback;
import com.obdatra.app.lib.ads.listener.OnPreloadAdsCallback;
import com.obdatra.app.lib.ads.nativeAd.NativeAdManager;

import java.util.Objects;

public class AdmobLoadedCallback extends OnAdLoadedCallback {

    public final AdAdmobBuilder builder;
    public final OnPreloadAdsCallback callback;

    @Override
    public final void onAdFinished() {
        AdAdmobBuilder instance = AdAdmobBuilder.instance;
        // The banner and native managers get their actions only after the interstitial load
        // resolves, with codes 18 and 19 on failure and 20 and 21 on success.
        IntersAdManager.getInstance().preload(builder.application, new OnIntersAdLoadCallBack() {
            @Override
            public final void onAdFailedToLoad(BaseError error) {
                BannerAdManager.instance.post(new ManagerAction(18));
                NativeAdManager.instance.post(new ManagerAction(19));
            }

            @Override
            public final void onAdLoaded(BaseAd<InterstitialAd> ad) {
                BannerAdManager.instance.post(new ManagerAction(20));
                NativeAdManager.instance.post(new ManagerAction(21));
            }
        });
        // These throw NullPointerException when either reward config is missing, and then
        // onPreloadStarted is never reached.
        Objects.requireNonNull(builder.getConfig().rewardAdConfig);
        Objects.requireNonNull(builder.getConfig().rewardIntersAdConfig);
        if (this.callback != null) {
            this.callback.onPreloadStarted();
        }
    }

    @Override
    public final boolean isAdReady() {
        // With entry ads on, the entry ad must be valid. When interstitial ids are configured, an
        // interstitial must also be available; null ids mean interstitials never block readiness.
        if (EnterAdManager.getInstance().isEnterAdEnabled()) {
            EnterAdManager enter = EnterAdManager.getInstance();
            boolean enterValid = enter.isAdValid(EnterAdManager.getConfig().adIds);
            return enterValid && ((builder.getIntersConfig().adIds == null) || (IntersAdManager.getInstance().hasAvailableAd()));
        } else {
            // Otherwise only the interstitial counts. For example, with no interstitial ids
            // configured this returns true without any validity check.
            IntersAdManager inters = IntersAdManager.getInstance();
            boolean intersAvailable = (IntersAdManager.getConfig().adIds == null) || inters.isAdValid(IntersAdManager.getConfig().adIds);
            return intersAvailable;
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdFailed() {
    }


    public AdmobLoadedCallback(AdAdmobBuilder builder) {
        this.builder = builder;
        this.callback = null;
    }
}
