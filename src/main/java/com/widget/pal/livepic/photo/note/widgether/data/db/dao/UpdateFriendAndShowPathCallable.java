/*
 * Sets a friend's user id and the shown path on one widget's row. It binds the three values to the
 * DAO's shared prepared statement and runs it in a transaction of the DAO's database, returning
 * null.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class UpdateFriendAndShowPathCallable implements Callable {
   public final WidgetDao_Impl dao;
   public final String friendUserId;
   public final String currentPath;
   public final int widgetId;

   public UpdateFriendAndShowPathCallable(WidgetDao_Impl dao, String friendUserId, String currentPath, int widgetId) {
      this.dao = dao;
      this.friendUserId = friendUserId;
      this.currentPath = currentPath;
      this.widgetId = widgetId;
   }
   
   public Object call() throws Exception {
      SharedSQLiteStatement statement = dao.__preparedStmtOfUpdateFriendAndPath;
      SupportSQLiteStatement stmt = statement.acquire();
      // Indices 1 to 3 follow the statement's placeholder order, and a null id or path is bound as
      // SQL NULL.
      byte _argIndex = 1;
      if(friendUserId == null) {
         stmt.bindNull(_argIndex);
      } else {
         stmt.bindString(_argIndex, friendUserId);
      }
      
      _argIndex = 2;
      if(currentPath == null) {
         stmt.bindNull(_argIndex);
      } else {
         stmt.bindString(_argIndex, currentPath);
      }
      
      _argIndex = 3;
      stmt.bindLong(_argIndex, (long)widgetId);
      RoomDatabase db = dao.__db;
      db.beginTransaction();
      // If the update throws, setTransactionSuccessful is skipped, so endTransaction rolls it
      // back; the statement is released either way so it can be acquired again.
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
