package com.widget.pal.livepic.photo.note.widgether;

/**
 * A request to show the open ad (AdDisplayer.show): the unit, and the show's values from AdParams;
 * the framework reads the unit.
 */
public class AdShowRequest {
    public final AdUnit unit;
    public final String slotId;
    public final boolean dialog;
    public final long startTime;
    public final int requestCode;
    public final boolean cache;
    public boolean showImmediately;

    public AdShowRequest(AdUnit unit, String slotId, boolean dialog, long startTime, int requestCode, boolean cache) {
        this.unit = unit;
        this.slotId = slotId;
        this.dialog = dialog;
        this.startTime = startTime;
        this.requestCode = requestCode;
        this.cache = cache;
    }
}
