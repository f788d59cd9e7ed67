package com.widget.pal.livepic.photo.note.widgether;

/** A unit whose ads AdFrequencyRule limits. */
public class AdPlacementItem {
    public AdUnit unit;
}
