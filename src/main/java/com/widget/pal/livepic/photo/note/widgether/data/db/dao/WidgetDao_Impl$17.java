/*
 * Any use of this Callable fails, because call and finalize each end in throw null, a
 * NullPointerException.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import java.util.concurrent.Callable;

// Stub: every member throws.
class WidgetDao_Impl$17 implements Callable {
   @Override
   public final Object call() throws Exception {
      throw null;
   }

   @Override
   public final void finalize() {
      throw null;
   }
}
