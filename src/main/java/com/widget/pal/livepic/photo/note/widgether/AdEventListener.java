package com.widget.pal.livepic.photo.note.widgether;

/**
 * What a shown full-screen ad reports, in this order: shown, impression, clicks; AdCallbacks adds its
 * close.
 */
public interface AdEventListener {
    void onAdShowed();

    void onAdImpression();

    void onAdClicked();

    void onAdClosed();
}
