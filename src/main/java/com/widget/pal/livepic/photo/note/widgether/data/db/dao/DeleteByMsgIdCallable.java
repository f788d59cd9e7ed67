/*
 * Runs the DAO's deleteByMsgIdStatement for one key inside a transaction, marking it successful
 * only after the delete returns, so a thrown error leaves the table unchanged.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

  class DeleteByMsgIdCallable
    implements Callable<Void>
{
  public DeleteByMsgIdCallable(WidgetShareDao_Impl dao, String key)
  {
    this.dao = dao;
    this.key = key;
  }

  public final WidgetShareDao_Impl dao;

  public final String key;

    @Override
    public final Void call() throws Exception {
        // The acquired statement is pooled by the DAO and must be handed back through release,
        // which the finally block does.
        SupportSQLiteStatement statement = dao.deleteByMsgIdStatement.acquire();
        String value = key;
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            // Ending the transaction and then releasing the statement on every path lets later
            // calls reuse it, even after a failed delete.
            dao.database.endTransaction();
            dao.deleteByMsgIdStatement.release(statement);
        }
    }
}
