/*
 * Any attempt to construct this Callable throws a NullPointerException, so its call method can
 * never be reached.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import java.util.concurrent.Callable;

// Stub: construction and every call throw.
class WidgetStubCallable implements Callable {
   public WidgetStubCallable() {
      throw null;
   }

   @Override
   public final Object call() throws Exception {
      throw null;
   }
}
