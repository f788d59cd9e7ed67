package com.widget.pal.livepic.photo.note.widgether;

/**
 * 廣告事件監聽
 */
public interface AdEventListener3 {
    /**
     * Called when an ad has loaded.
     */
    void onAdLoaded();

    /**
     * Called when an ad failed to load.
     *
     * @param errorCode the error code.
     * @param message   the error message.
     */
    void onAdFailedToLoad(int errorCode, String message);

    /**
     * Called when an ad is opened.
     */
    void onAdOpened();

    /**
     * Called when an ad is closed.
     */
    void onAdClosed();

    /**
     * Called when the ad is clicked.
     */
    void onAdClicked();
}
