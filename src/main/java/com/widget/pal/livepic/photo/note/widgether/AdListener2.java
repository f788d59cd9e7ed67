package com.widget.pal.livepic.photo.note.widgether;

/** Hears a banner's load (AdManager2.loadBanner). */
public abstract class AdListener2 {

    /** ad holds the loaded banner view. */
    public abstract void onAdLoaded(ValueHolder ad);

    public abstract void onAdFailed(AdLoadError error);

    /** The load's end: the loaded banner, or null when there is none. */
    public void onResult(ValueHolder ad) {
        if (ad != null) {
            onAdLoaded(ad);
        } else {
            onAdFailed(null);
        }
    }
}
