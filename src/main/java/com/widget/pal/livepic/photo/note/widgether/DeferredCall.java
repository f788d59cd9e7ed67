/*
 * Runnable that defers one of two fixed static calls: kind 0 runs o3.A(), and any other kind runs
 * InMobiUnifiedIdService.a(). The kind is set at construction and does not change.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.inmobi.media.o3;
import com.inmobi.unifiedId.InMobiUnifiedIdService;

public final class DeferredCall implements Runnable
{
  public final int kind;

  public DeferredCall(int kind) {
    this.kind = kind;
  }

  @Override
  public final void run() {
    switch (kind){
      case 0:
        o3.A();
        break;
      default:
        InMobiUnifiedIdService.a();
        break;
    }
  }
}
