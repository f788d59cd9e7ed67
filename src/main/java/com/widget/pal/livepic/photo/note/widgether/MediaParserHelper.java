/*
 * Thin wrappers that set named MediaParser parameters and clear one window-insets appearance flag,
 * so callers need not spell out the parameter keys.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.media.MediaParser;
import android.view.WindowInsetsController;

public final class MediaParserHelper {
    public static void setExposeDummySeekMap(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", bool);
    }

    // 16 is the light navigation bars appearance flag.
    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Passing 0 as the appearance with the flag as the mask turns that flag off and leaves
        // other appearance bits unchanged.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void setEagerlyExposeTrackType(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", bool);
    }

}
