package com.widget.pal.livepic.photo.note.widgether;

/** An interstitial unit of AdPlacementRules and its place in their order. */
public class AdPlacementEntry {
    public final AdUnit unit;
    public final AdPosition position;

    public AdPlacementEntry(AdUnit unit, AdPosition position) {
        this.unit = unit;
        this.position = position;
    }
}
