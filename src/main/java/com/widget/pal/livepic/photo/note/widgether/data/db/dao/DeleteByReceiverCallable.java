/*
 * Executes the DAO's deleteByReceiverStatement with one string key bound to parameter 1, inside a
 * transaction committed only after executeUpdateDelete returns normally.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

  class DeleteByReceiverCallable
    implements Callable<Void>
{
  public DeleteByReceiverCallable(WidgetShareDao_Impl dao, String key)
  {
    this.dao = dao;
    this.key = key;
  }

  public final WidgetShareDao_Impl dao;

  public final String key;

    @Override
    public final Void call() throws Exception {
        SupportSQLiteStatement statement = dao.deleteByReceiverStatement.acquire();
        String value = key;
        // Null is bound as SQL NULL so the placeholder is never left unset.
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back; it is reached only when no
            // exception was thrown above.
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
            dao.deleteByReceiverStatement.release(statement);
        }
    }
}
