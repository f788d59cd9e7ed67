/*
 * Packs the arguments of one deferred callback so it can run later as a Runnable. The constructor
 * chosen fixes kind, and run switches on kind to cast the three Object slots back to their
 * original types and hand them, with flag, to one of two static calls.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.applovin.impl.sdk.utils.m;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.inmobi.media.g9;
import com.inmobi.media.h9;
import com.inmobi.media.j9;

public final class AdCallbackTask implements Runnable
{
  public final int kind;
  public final Object first;
  public final boolean flag;
  public final Object second;
  public final Object third;

  /**
   * Kind 0 layout: first holds the listener, second the ad unit id, third the error.
   */
  public AdCallbackTask(boolean flag, MaxAdListener listener, String adUnitId, MaxError error) {
    kind = 0;
    this.flag = flag;
    first = listener;
    second = adUnitId;
    third = error;
  }

  /**
   * Kind 1 layout: first holds the subject, second the handler, third the payload.
   */
  public AdCallbackTask(h9 subject, boolean flag, g9 handler, j9 payload) {
    kind = 1;
    this.first = subject;
    this.flag = flag;
    second = handler;
    third = payload;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        MaxError error = (MaxError) third;
        String adUnitId = (String) second;
        MaxAdListener maxAdListener = (MaxAdListener) first;
        boolean flag = this.flag;
        m.p(flag, maxAdListener, adUnitId, error);
        return;
      // Any kind other than 0 lands here; the casts hold because only the second constructor sets
      // a non-zero kind.
      default:
        j9 payload = (j9) third;
        g9 handler = (g9) second;
        flag = this.flag;
        h9 subject = (h9) first;
        g9.a(subject, flag, handler, payload);
        return;
    }
  }
}
