/*
 * Declares a Callable typed to return one WidgetShareHistory, plus a finalize override; neither
 * method returns normally, since each only throws.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;

import java.util.concurrent.Callable;

  class WidgetShareDao_Impl$35
    implements Callable<WidgetShareHistory>
{
    @Override
    public final WidgetShareHistory call() throws Exception {
        throw null;
    }

    @Override
    public final void finalize() {
        throw null;
    }
}
