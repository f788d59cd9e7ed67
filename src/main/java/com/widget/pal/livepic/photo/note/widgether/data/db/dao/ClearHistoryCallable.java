/*
 * Runs the DAO's shared clearStatement once with one string key bound as its only parameter,
 * inside a transaction that commits only if the update finishes without throwing.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

  class ClearHistoryCallable
    implements Callable<Void>
{
  public ClearHistoryCallable(WidgetShareDao_Impl dao, String key)
  {
    this.dao = dao;
    this.key = key;
  }

  public final WidgetShareDao_Impl dao;

  public final String key;

    @Override
    public final Void call() throws Exception {
        SupportSQLiteStatement statement = dao.clearStatement.acquire();
        String value = key;
        // A null key is bound as SQL NULL rather than skipped, so parameter 1 is always set before
        // execution.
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
            // The transaction ends before the statement is released, and both happen even when the
            // update throws.
            dao.database.endTransaction();
            dao.clearStatement.release(statement);
        }
    }
}
