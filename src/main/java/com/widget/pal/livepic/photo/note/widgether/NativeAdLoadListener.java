/*
 * Handles a loaded native ad for one placement. It stamps the placement's load time, updates the
 * loader's status for it and stores the ad. It then notifies the optional listener with a
 * NativeAdWrapper, and last any listener registered for that placement in the loader's
 * loadedListeners map.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLoader adLoader;
    public final NativeAdRequest callbacks;
    public final BaseAdCallback listener;

    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        AdPlacementItem adPlacementItem = this.callbacks;
        AdUnit adPlacement = adPlacementItem.delegate;
        // Wall-clock milliseconds, set on the placement's AdUnit.
        adPlacement.loadedAt = System.currentTimeMillis();
        NativeAdLoader adLoader = this.adLoader;
        AdUnit adPlacement2 = adPlacementItem.delegate;
        adLoader.updateStatus(adPlacement2, "", 1);
        adLoader.storeAd(adPlacementItem.delegate, "", nativeAd);
        String tag = adLoader.tag;
        Objects2.decode(new byte[]{}, new byte[]{});
        AdCallback adCallback = this.listener;
        // listener may be null; then only a map listener, if one exists, is told of the ad.
        if (adCallback != null) {
            NativeAdWrapper admobInfo = new NativeAdWrapper(nativeAd);
            adCallback.onLoaded(admobInfo);
        }
        // The lookup is keyed by the placement's AdUnit, so only a listener registered for this
        // placement receives the raw NativeAd.
        if (adLoader.loadedListeners.get(adPlacementItem.delegate) != null) {
            adLoader.loadedListeners.get(adPlacementItem.delegate).onNativeAdLoaded(nativeAd);
        }
    }

    public NativeAdLoadListener(NativeAdCallback adCallback, NativeAdLoader adLoader, NativeAdRequest adPlacementItem) {
        this.adLoader = adLoader;
        this.callbacks = adPlacementItem;
        this.listener = adCallback;
    }
}
