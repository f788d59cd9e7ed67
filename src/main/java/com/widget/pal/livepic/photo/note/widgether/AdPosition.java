package com.widget.pal.livepic.photo.note.widgether;

import com.google.android.gms.ads.AdSize;

/** Where an interstitial unit stands in the order AdConfigHolder tries them. */
public enum AdPosition {
    first, second;

    /** Asks AdManager2 for an adaptive banner as wide as the screen. */
    public static final AdSize bannerSize = AdSize.BANNER;
}
