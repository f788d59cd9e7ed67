/*
 * Builds an android.resource URI from the app package name, read from AdActivityHost.context, and
 * a fixed numeric resource id.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import com.widget.pal.livepic.photo.note.widgether.AdActivityHost;

public final class UriUtils {

    static {
         new UriUtils();
    }

    public static final String getResourceUri() {
        return "android.resource://" + AdActivityHost.context.getPackageName() + "/2131689612";
    }
}
