/*
 * Passes a Google Mobile Ads NativeAd to its strat base constructor.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdWrapper extends strat {
    public NativeAdWrapper(NativeAd value) {
        super(value);
    }
}
