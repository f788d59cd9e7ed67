/*
 * Load callback extended with impression, open, close and click events for a shown ad.
 */
package com.obdatra.app.lib.ads.base;

public interface INativeBannerAdsCallBack<A> extends ILoadCallback<A> {
    void onAdImpression();

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();
}
