/*
 * Keeps at most one loaded full-screen ad on each AdUnit, with its load state and a timestamp that
 * putCached keeps nonzero only while it stores an ad. load skips units already loading or holding
 * an ad and records the AdMob result through putCached; show takes the held ad off the unit before
 * showing it, fans its events out to every non-null listener, and may start the next load at once.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.function.Consumer;

/** Loads and shows the full-screen ads (interstitial and app open), one held ad per unit. */
public final class AdRequestManager {
    /** When a full-screen ad last showed; 0 before the first. */
    public static long lastRequestTime;

    public static void putCached(AdUnit unit, Object ad) {
        unit.ad = ad;
        // A null ad resets the timestamp to 0, which lets the next load call through; a held ad's
        // time blocks further loads until show clears it.
        unit.timestamp = ad == null ? 0 : System.currentTimeMillis();
        unit.setLoadState(ad == null ? AdUnit.LOAD_FAILED : AdUnit.LOAD_DONE);
    }

    /**
     * Loads an ad for unit in the app open or the interstitial format, unless one is loading or a
     * fresh one is held; callback hears whether an ad is held after the load.
     */
    public static void load(Context context, AdUnit unit, boolean appOpen, AdCallbacks callback) {
        // A call made while a load is pending returns at once with the unit's present ad state and
        // never hears the pending result; a null unit gives false.
        if (unit == null || unit.loadState == AdUnit.LOADING || unit.timestamp != 0) {
            if (callback != null) {
                callback.onResult(unit != null && unit.ad != null);
            }
            return;
        }
        // Marked before the asynchronous load so that repeat calls in the meantime are skipped.
        unit.setLoadState(AdUnit.LOADING);
        AdRequest request = new AdRequest.Builder().build();
        if (appOpen) {
            AppOpenAd.load(context, unit.adUnitId, request, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    loaded(unit, ad, callback);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    loaded(unit, null, callback);
                }
            });
        } else {
            InterstitialAd.load(context, unit.adUnitId, request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    loaded(unit, ad, callback);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    loaded(unit, null, callback);
                }
            });
        }
    }

    /**
     * Both outcomes pass through putCached: a failure stores null, marking LOAD_FAILED with
     * timestamp 0 so a later load retries.
     */
    private static void loaded(AdUnit unit, Object ad, AdCallbacks callback) {
        putCached(unit, ad);
        if (callback != null) {
            callback.onResult(ad != null);
        }
    }

    /**
     * Shows the ad held for unit over activity and loads the next one. Each listener hears shown,
     * impression and clicks, then onAdClosed(true); with no ad held (or vipEnabled), onAdClosed(false)
     * at once.
     */
    public static void show(Activity activity, AdUnit unit, AbstractEncoder... listeners) {
        AdSdkConfig config = AdManagerCore.INSTANCE.getConfig();
        // With vipEnabled every show behaves as if nothing were loaded.
        Object ad = unit == null || config.builder.vipEnabled ? null : unit.ad;
        if (ad == null) {
            each(listeners, listener -> listener.onAdClosed(false));
            return;
        }
        // Taking the ad off the unit first means it cannot be shown twice, and it lets the reload
        // below pass load's check.
        putCached(unit, null);
        FullScreenContentCallback callback = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                lastRequestTime = System.currentTimeMillis();
                each(listeners, AbstractEncoder::onAdShowed);
            }

            @Override
            public void onAdImpression() {
                each(listeners, AbstractEncoder::onAdImpression);
            }

            @Override
            public void onAdClicked() {
                each(listeners, AbstractEncoder::onAdClicked);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                each(listeners, listener -> listener.onAdClosed(true));
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                each(listeners, listener -> listener.onAdClosed(false));
            }
        };
        // Any ad that is not an AppOpenAd is treated as an InterstitialAd.
        boolean appOpen = ad instanceof AppOpenAd;
        if (appOpen) {
            ((AppOpenAd) ad).setFullScreenContentCallback(callback);
            ((AppOpenAd) ad).show(activity);
        } else {
            ((InterstitialAd) ad).setFullScreenContentCallback(callback);
            ((InterstitialAd) ad).show(activity);
        }
        // An app open unit always reloads; an interstitial unit reloads only with
        // autoInterstitial. The reload has no callback and uses the activity as its context.
        if (appOpen || config.placementRules.autoInterstitial) {
            load(activity, unit, appOpen, null);
        }
    }

    private static void each(AbstractEncoder[] listeners, Consumer<AbstractEncoder> call) {
        for (AbstractEncoder listener : listeners) {
            // Null entries are skipped, as when the open config has no listener.
            if (listener != null) {
                call.accept(listener);
            }
        }
    }
}
