/*
 * Receives events for the AdView that preload stores under the empty-string key. Failures and
 * loads first update that slot's count, 2 or 1; each event then notifies the preload callback and
 * finally forwards the same event to any listener loadBannerAd parked for the ad IDs. A banner
 * load waiting on a request already in flight therefore receives the preload's result.
 */
package com.obdatra.app.lib.ads.bannerAd;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.obdatra.app.lib.ads.AdLogger;
import com.obdatra.app.lib.ads.base.AdError2;
import com.obdatra.app.lib.ads.base.BaseNativeBannerAdManager;
import com.obdatra.app.lib.ads.base.INativeBannerAdsCallBack;

public class PreloadAdListener extends AdListener {
    public final INativeBannerAdsCallBack callback;
    public final BannerAdManager manager;
    public final BannerPreloadConfig config;

    public PreloadAdListener(final BannerAdManager manager, final BaseNativeBannerAdManager.PreloadCallback callback, final BannerPreloadConfig config) {
        this.manager = manager;
        this.callback = callback;
        this.config = config;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdLogger.decode(new byte[]{}, new byte[]{});
        final BannerPreloadConfig config = this.config;
        // The count is set before any callback runs, so the callbacks see the slot as failed.
        manager.putCount(config.adIds, "", 2);

        if (callback != null) {
            callback.onLoadFailed(error == null ? null : new AdError2(error));
        }

        // The parked listener is looked up on each event; createAdView removes it, so forwarding
        // stops once a dedicated view replaces the preload.
        if (this.manager.getAdListener(config.adIds) != null) {
            this.manager.getAdListener(config.adIds).onAdFailedToLoad(error);
        }
    }

    @Override
    public void onAdImpression() {
        AdLogger.decode(new byte[]{}, new byte[]{});

        final BannerPreloadConfig config = this.config;

        if (callback != null) {
            callback.onAdImpression();
        }

        if (this.manager.getAdListener(config.adIds) != null) {
            this.manager.getAdListener(config.adIds).onAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        AdLogger.decode(new byte[]{}, new byte[]{});

        final BannerPreloadConfig config = this.config;

        if (callback != null) {
            callback.onAdClicked();
        }

        if (this.manager.getAdListener(config.adIds) != null) {
            this.manager.getAdListener(config.adIds).onAdClicked();
        }
    }

    @Override
    public void onAdOpened() {
        AdLogger.decode(new byte[]{}, new byte[]{});

        if (callback != null) {
            callback.onAdOpened();
        }

        final BannerPreloadConfig config = this.config;

        if (this.manager.getAdListener(config.adIds) != null) {
            this.manager.getAdListener(config.adIds).onAdOpened();
        }
    }

    @Override
    public void onAdClosed() {
        AdLogger.decode(new byte[]{}, new byte[]{});

        if (callback != null) {
            callback.onAdClosed();
        }

        final BannerPreloadConfig config = this.config;

        if (this.manager.getAdListener(config.adIds) != null) {
            this.manager.getAdListener(config.adIds).onAdClosed();
        }
    }

    @Override
    public void onAdLoaded() {
        AdLogger.decode(new byte[]{}, new byte[]{});
        final BannerPreloadConfig config = this.config;
        // The loaded state and status are set before the callbacks run; expireMillis is 3,000,000
        // ms, that is 50 minutes.
        manager.putCount(config.adIds, "", 1);

        final AdView adView = (AdView) manager.getAd(config.adIds, "");
        config.adIds.setStatus(1);
        config.adIds.expireMillis = 3000000L;

        if (callback != null) {
            // The callback receives the view stored in the slot, which preload set before loading.
            callback.onLoaded(new AdmobBannerAd(adView));
        }

        if (this.manager.getAdListener(config.adIds) != null) {
            this.manager.getAdListener(config.adIds).onAdLoaded();
        }
    }
}
