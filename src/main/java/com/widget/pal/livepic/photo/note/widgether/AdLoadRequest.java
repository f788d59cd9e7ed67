package com.widget.pal.livepic.photo.note.widgether;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;

/** A banner to load: its unit, its placement (the page's name), its container and size (AdPosition.bannerSize: adaptive). */
public class AdLoadRequest {
    public final AdUnit unit;
    public final String placement;
    public final ViewGroup container;
    public final AdSize size;

    public AdLoadRequest(AdUnit unit, String placement, ViewGroup container, AdSize size) {
        this.unit = unit;
        this.placement = placement;
        this.container = container;
        this.size = size;
    }
}
