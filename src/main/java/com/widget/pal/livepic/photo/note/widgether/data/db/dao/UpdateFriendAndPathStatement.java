/*
 * Supplies the shared SQL statement that sets friend_user_id and current_show_path, bound at
 * placeholders 1 and 2, on rows whose widget_id matches placeholder 3.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;

class UpdateFriendAndPathStatement extends SharedSQLiteStatement {
   public UpdateFriendAndPathStatement(WidgetDatabase __db) {
      super(__db);
   }
   
   public String createQuery() {
      return "UPDATE widget SET friend_user_id=?, current_show_path = ?  WHERE widget_id = ?";
   }
}
