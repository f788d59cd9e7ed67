/*
 * Offers a DRM prepare hook whose empty body leaves the media DRM, key and player id untouched.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

public final class DrmHelper {

  public static void prepare(ExoMediaDrm mediaDrm, byte[] key, PlayerId playerId) {
    // Do nothing.
  }

}
