/*
 * Executes the DAO's deleteByUserStatement with the same key filling both of its parameters, in a
 * transaction that commits only when the statement runs without throwing, and then returns the
 * statement to the DAO's pool.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

  class DeleteByUserCallable
    implements Callable<Void>
{
  public DeleteByUserCallable(WidgetShareDao_Impl dao, String key)
  {
    this.dao = dao;
    this.key = key;
  }

  public final WidgetShareDao_Impl dao;

  public final String key;

    @Override
    public final Void call() throws Exception {
        // The statement must be handed back with release, done in the finally block below.
        SupportSQLiteStatement statement = dao.deleteByUserStatement.acquire();
        // The same key is bound to both placeholders of the statement.
        String value = key;
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        // The key is read again for parameter 2; a null key binds NULL to both positions, so the
        // two placeholders always receive the same value.
        String sameValue = key;
        if (sameValue == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sameValue);
        }
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            // Closing the transaction before releasing keeps the statement from being reused while
            // this transaction is still open.
            dao.database.endTransaction();
            dao.deleteByUserStatement.release(statement);
        }
    }
}
