package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.content.res.Resources;

public final class DensityUtil {

    /**
     * dp to whole pixels, rounded; a null context uses the system display metrics.
     */
    public static int dpToPx(Context context, float dp) {
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        return (int) (dp * res.getDisplayMetrics().density + 0.5f);
    }
}
