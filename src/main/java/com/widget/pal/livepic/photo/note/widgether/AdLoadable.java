package com.widget.pal.livepic.photo.note.widgether;

/**
 * A screen that loads the ads when it opens (the splash and sign-in screens): AdLifecycleListener
 * calls showAd when it is created.
 */
public interface AdLoadable {
    void showAd();
}
