/*
 * Reads a single boolean flag from a PersistableBundle; an absent key yields false.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.os.PersistableBundle;

public final class BundleUtils {
    public static boolean readFlag(PersistableBundle bundle) {
        return bundle.getBoolean("");
    }

}
