/*
 * Adapts PixelCopy's completion callback, passing the stored callback, the stored container and
 * the copy result code to the static method ra.a.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.view.PixelCopy;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final com.inmobi.media.ra container;
    public final ScreenshotCallback callback;

    public PixelCopyListener(ScreenshotCallback callback, com.inmobi.media.ra container) {
        this.callback = callback;
        this.container = container;
    }


    @Override
    public final void onPixelCopyFinished(int result) {
        com.inmobi.media.ra.a(this.callback, this.container, result);
    }
}
