/*
 * Receives the outcome of one app-open ad load for a single ad unit and relays it through the
 * manager. Either outcome first notifies the manager's load callback for that unit, if one is set,
 * then clears it. A failure then goes to the manager's onLoadFailed. A success is wrapped in an
 * AppOpenAdResult for the manager's result listener, which is then cleared.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoader extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdUnit adUnit;
    public final AppOpenAdManager manager;

    public AppOpenAdLoader(
            AppOpenAdManager adManagerLayoutAds,
            AdConfig2 adConfig) {
        manager = adManagerLayoutAds;
        // Only the unit is kept, so later changes to the config's unit do not affect this loader.
        adUnit = adConfig.adUnit;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        AdDisplayer adManagerLayoutAds;
        adManagerLayoutAds = this.manager;
        AdUnit adUnit = this.adUnit;
        if (adManagerLayoutAds.getLoadCallback(adUnit) != null) {
            adManagerLayoutAds.getLoadCallback(adUnit).onAdFailedToLoad(loadAdError);
        }
        adManagerLayoutAds.clearLoadCallback(adUnit);
        adManagerLayoutAds.onLoadFailed(loadAdError);
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
        AdResultListener adListener;
        AdDisplayer adManagerLayoutAds = manager;
        AdUnit adUnit = this.adUnit;
        if (adManagerLayoutAds.getLoadCallback(adUnit) != null) {
            adManagerLayoutAds.getLoadCallback(adUnit).onAdLoaded(appOpenAd);
        }
        adManagerLayoutAds.clearLoadCallback(adUnit);
        AppOpenAdResult appOpenResultAds = new AppOpenAdResult(appOpenAd);
        adListener = adManagerLayoutAds.resultListener;
        if (adListener != null) {
            adListener.onResult(appOpenResultAds);
        }
        adManagerLayoutAds.resultListener = null;
    }
}
