package com.widget.pal.livepic.photo.note.widgether;

import android.os.Build;
import android.view.WindowManager;

public final class DisplayCutoutUtils {

    /**
     * Lets the window draw into the display cutout on its short edges (API 28+).
     */
    public static void setCutoutMode(WindowManager.LayoutParams attributes) {
        if (Build.VERSION.SDK_INT >= 28) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
