/*
 * Ad subclass that checks that its context, placement id and config are non-null, and creates a
 * PlacementAdInternal for a given context when the base class asks for one.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;

public final class VunglePlacementAd extends com.vungle.ads.f {

    public VunglePlacementAd(Context context, String placementId, AdConfig adConfig) {
        super(context, placementId, adConfig);
        NullChecks.checkParameterIsNotNull(context, "context");
        NullChecks.checkParameterIsNotNull(placementId, "placementId");
        NullChecks.checkParameterIsNotNull(adConfig, "adConfig");
    }

    // Default-argument form: bit 4 of the mask means adConfig was omitted.
    public VunglePlacementAd(Context context, String placementId, AdConfig adConfig, int i, DefaultConstructorMarker marker) {
        // Whenever the mask includes the value 4, a new default AdConfig replaces the passed one;
        // for example, masks 4 and 6 ignore adConfig, while 0 and 2 keep it.
        this(context, placementId, (i & 4) != 0 ? new AdConfig() : adConfig);
    }

    @Override
    public PlacementAdInternal constructAdInternal$vungle_ads_release(Context context) {
        NullChecks.checkParameterIsNotNull(context, "context");
        return new PlacementAdInternal(context);
    }
}
