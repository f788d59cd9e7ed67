/*
 * Runs the DAO's markAllReadStatement with two string values bound to its first and second
 * parameters, inside a transaction that commits only after the update completes normally.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

  class MarkAllReadCallable
    implements Callable<Void>
{
  public MarkAllReadCallable(WidgetShareDao_Impl dao, String firstValue, String secondValue)
  {
    this.dao = dao;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  public final WidgetShareDao_Impl dao;

  public final String firstValue;

  public final String secondValue;

    @Override
    public final Void call() throws Exception {
        SupportSQLiteStatement statement = dao.markAllReadStatement.acquire();
        // firstValue always fills placeholder 1 and secondValue placeholder 2; swapping the
        // constructor arguments swaps their positions in the SQL.
        String first = firstValue;
        // Each null value is bound as SQL NULL, so both placeholders are always set before
        // execution.
        if (first == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, first);
        }
        String second = secondValue;
        if (second == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, second);
        }
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            // Ends the transaction and releases the pooled statement on every path, including when
            // the update throws.
            dao.database.endTransaction();
            dao.markAllReadStatement.release(statement);
        }
    }
}
