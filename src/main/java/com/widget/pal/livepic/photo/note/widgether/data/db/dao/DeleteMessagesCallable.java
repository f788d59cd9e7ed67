/*
 * Passes a list of entries to the DAO's deleteOrUpdateAdapter inside one transaction, so the whole
 * batch is kept together or, if any element throws, none of it.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

  class DeleteMessagesCallable
    implements Callable<Void>
{
  public DeleteMessagesCallable(WidgetShareDao_Impl dao, ArrayList entries)
  {
    this.dao = dao;
    this.entries = entries;
  }

  public final WidgetShareDao_Impl dao;

  public final List entries;

    @Override
    public final Void call() throws Exception {
        dao.database.beginTransaction();
        try {
            // handleMultiple runs the adapter's statement once for each element of the list.
            dao.deleteOrUpdateAdapter.handleMultiple(entries);
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}
