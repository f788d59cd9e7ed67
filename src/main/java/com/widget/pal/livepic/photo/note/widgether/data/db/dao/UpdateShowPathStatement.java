/*
 * Supplies the SQL for the shared statement that UpdateShowPathCallable acquires, binds as path
 * then widget_id, runs and releases for each update.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;

class UpdateShowPathStatement extends SharedSQLiteStatement {
   public UpdateShowPathStatement(WidgetDatabase __db) {
      super(__db);
   }
   
   public String createQuery() {
      // Changes only current_show_path; an unknown widget_id updates zero rows.
      return "UPDATE widget SET current_show_path = ?  WHERE widget_id = ?";
   }
}
