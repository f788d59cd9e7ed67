package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import java.util.concurrent.Callable;

// Stub: construction and every call throw.
class WidgetDao_Impl$8 implements Callable {
   /**
    * throw null raises NullPointerException, so no instance can be built.
    */
   public WidgetDao_Impl$8() {
      throw null;
   }

   @Override
   public final Object call() throws Exception {
      throw null;
   }
}
