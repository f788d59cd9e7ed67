/*
 * Executes the DAO's deleteByUriStatement with one string key as its single parameter, wrapped in
 * a transaction so the delete is kept only if it completes.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

  class DeleteByUriCallable
    implements Callable<Void>
{
  public DeleteByUriCallable(WidgetShareDao_Impl dao, String key)
  {
    this.dao = dao;
    this.key = key;
  }

  public final WidgetShareDao_Impl dao;

  public final String key;

    @Override
    public final Void call() throws Exception {
        // Binding happens before the transaction opens; only the execution itself runs inside it.
        SupportSQLiteStatement statement = dao.deleteByUriStatement.acquire();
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
            // Runs on every exit, including exceptions, so the transaction is always closed and
            // the pooled statement always returned.
            dao.database.endTransaction();
            dao.deleteByUriStatement.release(statement);
        }
    }
}
