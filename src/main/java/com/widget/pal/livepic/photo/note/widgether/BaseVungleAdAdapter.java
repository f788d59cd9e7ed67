/*
 * Adapter base over the Vungle SDK class that reports the ad size for requests as "unknown" and
 * accepts any ad size as valid.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;

public abstract class BaseVungleAdAdapter extends com.vungle.ads.internal.a {

    public BaseVungleAdAdapter(Context context) {
        super(context);
    }

    @Override
    public String getAdSizeForAdRequest() {
        return "unknown";
    }

    @Override
    public boolean isValidAdSize(String adSize) {
        // Every size string is accepted, including null, so size checks never reject a request.
        return true;
    }
}
