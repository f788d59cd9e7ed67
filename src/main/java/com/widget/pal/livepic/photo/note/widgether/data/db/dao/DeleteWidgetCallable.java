/*
 * Deletes the widget rows matching one widget_id when call runs: it borrows the DAO's shared
 * delete statement, binds the id and executes it inside a transaction.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class DeleteWidgetCallable implements Callable {
   public final WidgetDao_Impl dao;
   public final int widgetId;

   public DeleteWidgetCallable(WidgetDao_Impl dao, int widgetId) {
      this.dao = dao;
      this.widgetId = widgetId;
   }
   
   public Object call() throws Exception {
      SharedSQLiteStatement statement = dao.__preparedStmtOfDeleteByWidgetId;
      SupportSQLiteStatement stmt = statement.acquire();
      byte _argIndex = 1;
      stmt.bindLong(_argIndex, (long)widgetId);
      RoomDatabase db = dao.__db;
      db.beginTransaction();
      try {
         // If the delete throws, the transaction is never marked successful, so endTransaction
         // rolls it back.
         stmt.executeUpdateDelete();
         db.setTransactionSuccessful();
         return null;
      } finally {
         db.endTransaction();
         // Release runs in finally, so the shared statement goes back for reuse even after a
         // failed delete.
         statement.release(stmt);
      }
   }
}
