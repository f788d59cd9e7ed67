/*
 * Builds a key string from the host's package name.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class PackageKeys {
    public static String getPackageKey(AdActivityHost context) {
        // Joins the package name with whatever AdDebugLogger.decode returns.
        return context.getPackageName() + AdDebugLogger.decode(new byte[]{}, new byte[]{});
    }
}
