/*
 * Inserts an array of WidgetShareHistory rows through the DAO's insertAdapter in a single
 * transaction.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;

import java.util.concurrent.Callable;

  class InsertHistoryCallable
    implements Callable<Void>
{
  public InsertHistoryCallable(WidgetShareDao_Impl dao, WidgetShareHistory[] histories)
  {
    this.dao = dao;
    this.histories = histories;
  }

  public final WidgetShareDao_Impl dao;

  public final WidgetShareHistory[] histories;

    @Override
    public final Void call() throws Exception {
        dao.database.beginTransaction();
        try {
            // If any element fails to insert, setTransactionSuccessful is skipped and
            // endTransaction discards every row of this array.
            dao.insertAdapter.insert(histories);
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}
