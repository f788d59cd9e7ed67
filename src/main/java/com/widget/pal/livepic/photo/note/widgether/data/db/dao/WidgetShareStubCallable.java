/*
 * A Callable<Void> that never returns normally, so whatever runs it gets an exception.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import java.util.concurrent.Callable;

  class WidgetShareStubCallable
    implements Callable<Void>
{
    @Override
    public final Void call() throws Exception {
        // This always throws a NullPointerException.
        throw null;
    }
}
