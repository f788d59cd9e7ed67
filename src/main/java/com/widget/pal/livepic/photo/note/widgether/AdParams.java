package com.widget.pal.livepic.photo.note.widgether;

/** One show of the splash ad (AdManager.showAdInActivity); AdShowRequest carries its values. */
public class AdParams {
    public final AdUnit unit;
    public String slotId;
    public boolean dialog;
    public final long startTime = System.currentTimeMillis();
    public int requestCode;
    public boolean cache = true;

    public AdParams(AdUnit unit) {
        this.unit = unit;
    }
}
