/*
 * Fills in a user id on widget rows when call runs, using the DAO's shared update-user-id
 * statement inside a transaction that commits only if the update succeeds.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class UpdateUserIdCallable implements Callable {
   public final WidgetDao_Impl dao;
   public final String userId;

   public UpdateUserIdCallable(WidgetDao_Impl dao, String userId) {
      this.dao = dao;
      this.userId = userId;
   }
   
   public Object call() throws Exception {
      SharedSQLiteStatement statement = dao.__preparedStmtOfUpdateUserId;
      SupportSQLiteStatement stmt = statement.acquire();
      // The statement has a single placeholder, the new user id, and a null id is bound as SQL
      // NULL.
      byte _argIndex = 1;
      if(userId == null) {
         stmt.bindNull(_argIndex);
      } else {
         stmt.bindString(_argIndex, userId);
      }
      
      RoomDatabase db = dao.__db;
      db.beginTransaction();
      try {
         stmt.executeUpdateDelete();
         db.setTransactionSuccessful();
         return null;
      } finally {
         db.endTransaction();
         // Release sits in finally, so the shared statement is returned even when the update
         // fails.
         statement.release(stmt);
      }
   }
}
