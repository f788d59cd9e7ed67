/*
 * Static helpers that each wrap a single platform call, either to read MediaFormat values with
 * defaults or to reach newer framework methods through one place. The methods do no version
 * checks, so callers must make sure the wrapped API exists on the running device.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaFormat;
import android.net.ssl.SSLSockets;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public final class PlatformCompat {
  public static int getFormatInteger(MediaFormat format, String key) {
    // Returns 0 when the key is absent, so a real stored value of 0 cannot be told apart from a
    // missing key.
    return format.getInteger(key, 0);
  }

  /**
   * Returns the frame rate of the format, or -1 if it is not set.
   */
  public static float getFormatFloat(MediaFormat format) {
    return format.getFloat("frame-rate", -1.0F);
  }

  /**
   * See {@link SSLSockets#setUseSessionTickets}.
   */
  public static void enableSessionTickets(SSLSocket sslSocket) {
    SSLSockets.setUseSessionTickets(sslSocket, true);
  }

  /**
   * See {@link Context#bindService(Intent, int, Executor, ServiceConnection)}
   */
  public static boolean bindServiceCompat(Context context,
                                          Intent service,
                                          ServiceConnection conn,
                                          int flags,
                                          Executor executor) {
    // The framework method takes the executor before the connection, so the argument order here
    // differs from this helper's own parameter list.
    return context.bindService(service, flags, executor, conn);
  }

  public static void notifyActivityPreResumed(Activity activity, Application.ActivityLifecycleCallbacks callback) {
    // Forwards the pre-resume event straight to the callback for this activity.
    callback.onActivityPreResumed(activity);
  }
}
