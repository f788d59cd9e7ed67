/*
 * Writes a new current show path for one widget when call runs: it borrows the DAO's shared
 * update-show-path statement, binds the path and then the widget id, and executes it inside a
 * transaction that rolls back if the update throws.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class UpdateShowPathCallable implements Callable {
   public final WidgetDao_Impl dao;
   public final String currentPath;
   public final int widgetId;

   public UpdateShowPathCallable(WidgetDao_Impl dao, String currentPath, int widgetId) {
      this.dao = dao;
      this.currentPath = currentPath;
      this.widgetId = widgetId;
   }
   
   public Object call() throws Exception {
      SharedSQLiteStatement statement = dao.__preparedStmtOfUpdateShowPath;
      SupportSQLiteStatement stmt = statement.acquire();
      byte _argIndex = 1;
      // A null path is stored as SQL NULL, because bindString rejects null.
      if(currentPath == null) {
         stmt.bindNull(_argIndex);
      } else {
         stmt.bindString(_argIndex, currentPath);
      }
      
      // The widget id fills the second placeholder, after the path.
      _argIndex = 2;
      stmt.bindLong(_argIndex, (long)widgetId);
      RoomDatabase db = dao.__db;
      db.beginTransaction();
      try {
         stmt.executeUpdateDelete();
         db.setTransactionSuccessful();
         return null;
      } finally {
         db.endTransaction();
         statement.release(stmt);
      }
   }
}
