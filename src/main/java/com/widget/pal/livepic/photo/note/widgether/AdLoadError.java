package com.widget.pal.livepic.photo.note.widgether;

import com.google.android.gms.ads.LoadAdError;

/** Why a banner did not load: the ad network's error. */
public class AdLoadError {
    public final LoadAdError error;

    public AdLoadError(LoadAdError error) {
        this.error = error;
    }
}
