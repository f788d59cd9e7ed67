package com.widget.pal.livepic.photo.note.widgether;

/**
 * Base of a screen's listener for the splash ad (AdManager.showAdInActivity): onAdClosed2 comes once
 * the ad has closed or none was shown, with whether it was clicked.
 */
public abstract class AbstractDecoder implements AdEventListener {

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }

    public void onAdClosed2(boolean clickedAd) {
    }
}
