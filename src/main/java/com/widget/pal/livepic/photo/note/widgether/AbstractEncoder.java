package com.widget.pal.livepic.photo.note.widgether;

/**
 * Base of the ad framework's listeners for a full-screen ad (the open ad's, the interstitials').
 */
public abstract class AbstractEncoder implements AdEventListener, AdCallbacks {

    public AbstractEncoder() {}

    public AbstractEncoder(int i) {}

    @Override
    public void onAdImpression() {
        // No-op
    }

    @Override
    public void onAdShowed() {
        // No-op
    }

    @Override
    public void onAdClicked() {
        // No-op
    }

    @Override
    public void onAdClosed() {
        // No-op
    }
}
