/*
 * Static wrappers that each forward one framework call: fetching the AppOpsManager service,
 * registering a DRM expiration listener, and setting line spacing or text direction on a
 * StaticLayout builder.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.AppOpsManager;
import android.content.Context;
import android.media.MediaDrm;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public final class PlatformHelper {

  public static Object getAppOpsManager(Context context) {
    // May return null if the service is unavailable.
    return context.getSystemService(AppOpsManager.class);
  }

  public static void setExpirationListener(MediaDrm mediaDrm, MediaDrm.OnExpirationUpdateListener listener) {
    // With a null handler, callbacks arrive on the calling thread's looper.
    mediaDrm.setOnExpirationUpdateListener(listener, /* handler= */ null);
  }

  public static void applyLineSpacing(StaticLayout.Builder builder, float add, float mult) {
    // add is extra spacing and mult scales the line height. Values of 0 and 1 leave spacing at its
    // default.
    builder.setLineSpacing(add, mult);
  }

  public static void applyTextDirection(
          StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
    builder.setTextDirection(textDirectionHeuristic);
  }

}
