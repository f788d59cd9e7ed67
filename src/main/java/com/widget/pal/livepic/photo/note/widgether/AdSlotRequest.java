package com.widget.pal.livepic.photo.note.widgether;

/** A request to load a unit's full-screen ad, in the app open format or as an interstitial. */
public class AdSlotRequest {
    public final AdUnit unit;
    public final boolean appOpen;

    public AdSlotRequest(AdUnit unit, boolean appOpen) {
        this.unit = unit;
        this.appOpen = appOpen;
    }
}
