package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import java.util.concurrent.Callable;

  class WidgetShareDao_Impl$15
    implements Callable<Void>
{
    @Override
    public final Void call() throws Exception {
        // This always throws a NullPointerException.
        throw null;
    }
}
