// Part of the video watermark recorder's stand-in (see Recorder): the job's overlay.
package com.widget.pal.livepic.photo.note.widgether;

public class WatermarkConfig {
    public final WatermarkOverlay overlay;

    public WatermarkConfig(WatermarkOverlay overlay) {
        this.overlay = overlay;
    }
}
