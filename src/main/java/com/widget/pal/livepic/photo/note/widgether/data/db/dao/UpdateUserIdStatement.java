/*
 * Supplies the shared SQL statement that sets user_id to the bound value on every row whose
 * user_id is currently the empty string.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;

class UpdateUserIdStatement extends SharedSQLiteStatement {
   public UpdateUserIdStatement(WidgetDatabase __db) {
      super(__db);
   }
   
   public String createQuery() {
      return "UPDATE widget SET user_id = ?  WHERE user_id =''";
   }
}
