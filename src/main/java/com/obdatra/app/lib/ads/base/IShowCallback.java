/*
 * Callbacks for showing an ad: success carrying the ad, an error, completion with a shown flag,
 * and display, click, impression and close events.
 */
package com.obdatra.app.lib.ads.base;

import androidx.annotation.NonNull;

public interface IShowCallback<A> {
    void onShowSuccess(@NonNull BaseAd<A> ad);

    void onShowError(AdError2 adError);

    void onShowCompleted(boolean show);

    void onAdShowed();

    void onAdClicked();

    void onAdImpression();

    void onAdClosed();
}
