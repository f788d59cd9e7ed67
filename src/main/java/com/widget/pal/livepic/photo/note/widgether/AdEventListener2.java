/*
 * Receives ad events for one ad unit and forwards them to AdManager. On each event the handler
 * derives a key from the unit with keyFor. It then prefers the holder the manager stores under
 * that key over the holder given at construction. A failed load records a state for the unit and
 * may reload it. It then clears the unit's impression flag and sends the error either to the
 * manager's stored callback or to the constructor's callback, depending on the manager's enabled
 * flag. Clicks and impressions are logged through AdLoaderBase with the holder's unit and key.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;

/**
 * Listens to the events of one ad unit and reports them to {@link AdManager} and its callbacks.
 */
public final class AdEventListener2 extends AdListener {

    /**
     * Taken from the constructor's holder. Every event turns it into the lookup key.
     */
    public final AdUnit adKey;
    public final AdManager adManager;
    public final AdHolder defaultAd;
    public final AdCallback callback;
    /**
     * Held weakly and checked before a reload; the reload receives its application context.
     */
    public final WeakReference contextRef;
    /**
     * Held strongly and used for click and impression logging.
     */
    public final Context context;

    public AdEventListener2(AdManager caller, AdHolder defaultAd, AdCallback callback, WeakReference contextRef, Context context) {
        this.adManager = caller;
        this.defaultAd = defaultAd;
        this.callback = callback;
        this.contextRef = contextRef;
        this.context = context;
        // The holder must be non-null, since its adUnit is read here.
        this.adKey = defaultAd.adUnit;
    }

    @Override
    public final void onAdClicked() {
        String tag = adManager.tag;
        Objects2.decode(new byte[]{}, new byte[]{});

        // The key is looked up when the event arrives, so a holder the manager registered after
        // construction is used.
        final String key = adManager.keyFor(adKey);
        AdCallback adCallback = (AdCallback) adManager.getCallback(key);
        AdHolder defaultAd = (AdHolder) adManager.getDefaultAd(key);
        // Falls back to the holder given at construction when the manager has none under the key.
        if (defaultAd == null) defaultAd = this.defaultAd;
        AdUnit placement = defaultAd.adUnit;
        String forecastName = defaultAd.key;
        AdLoaderBase.logLoadClick(context, placement, forecastName);
        boolean enabled = AdManager.getInstance().enabled;
    }

    @Override
    public final void onAdClosed() {
        String tag = adManager.tag;
        Objects2.decode(new byte[]{}, new byte[]{});

        if (AdManager.getInstance().enabled) {
            final String key = adManager.keyFor(adKey);
            AdCallback adCallback = (AdCallback) adManager.getCallback(key);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        String tag = adManager.tag;
        Objects2.decode(new byte[]{}, new byte[]{});
        final String key = adManager.keyFor(adKey);
        AdResultListener suggestionListener = (AdCallback) adManager.getCallback(key);
        AdHolder defaultAd = (AdHolder) adManager.getDefaultAd(key);
        if (defaultAd == null) defaultAd = this.defaultAd;

        // The unit's state is updated before any reload is attempted.
        adManager.updateState(defaultAd.adUnit, key, 2);
        // A reload happens only when the unit has a non-empty placement id and the weakly held
        // context has not been cleared.
        if (!TextUtils.isEmpty(defaultAd.adUnit.placementId) && contextRef.get() != null) {
            AdManager.getInstance();
            Context ctx = ((Context) contextRef.get()).getApplicationContext();
            adError.getCode();
            adError.getDomain();
            adError.getMessage();
            // Load the ad again for the same key
            adManager.retryLoad(ctx, defaultAd, key, callback);
        }
        // Removing the flag makes the impression check in onAdImpression see null, so nothing is
        // logged until a flag is stored again.
        adManager.impressionFlags.remove(defaultAd.adUnit);
        // A null adError reaches either callback as a null argument instead of a Subscription.
        if (AdManager.getInstance().enabled) {
            if (suggestionListener != null) {
                    suggestionListener.onError(adError != null ? new Subscription(adError) : null);
            }
        } else {
            if (callback != null) {
                callback.onError(adError != null ? new Subscription(adError) : null);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        String tag = adManager.tag;
        Objects2.decode(new byte[]{}, new byte[]{});
        final String key = adManager.keyFor(adKey);
        AdCallback adCallback = (AdCallback) adManager.getCallback(key);
        AdHolder defaultAd = (AdHolder) adManager.getDefaultAd(key);
        if (defaultAd == null) defaultAd = this.defaultAd;
        // Log the impression only while its flag is still false, then drop the flag
        if (adManager.impressionFlags.get(defaultAd.adUnit) != null
                && adManager.impressionFlags.get(defaultAd.adUnit).equals(false)) {
            // The flag is dropped before logging, so a second impression event for the same unit
            // is not logged again.
            adManager.impressionFlags.remove(defaultAd.adUnit);
            AdUnit placement = defaultAd.adUnit;
            String forecastName = defaultAd.key;
            AdLoaderBase.logImpression(context, placement, forecastName);
        }
        boolean enabled = AdManager.getInstance().enabled;
    }

    /**
     * Intentionally empty: a successful load needs no action from this listener.
     */
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
        String tag = adManager.tag;
        Objects2.decode(new byte[]{}, new byte[]{});
        if (AdManager.getInstance().enabled) {
            final String key = adManager.keyFor(adKey);
            AdCallback adCallback = (AdCallback) adManager.getCallback(key);
        }
    }
}
