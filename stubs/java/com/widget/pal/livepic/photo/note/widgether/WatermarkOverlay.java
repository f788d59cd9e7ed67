// Part of the video watermark recorder's stand-in (see Recorder): the sticker bitmap and its
// bottom margin in video pixels.
package com.widget.pal.livepic.photo.note.widgether;

import android.graphics.Bitmap;

public class WatermarkOverlay {
    public final Bitmap bitmap;
    public final int y;

    public WatermarkOverlay(Bitmap bitmap, int y) {
        this.bitmap = bitmap;
        this.y = y;
    }
}
