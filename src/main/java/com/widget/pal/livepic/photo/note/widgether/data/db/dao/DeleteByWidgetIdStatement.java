/*
 * Supplies the shared, reusable SQL statement that removes every widget row whose widget_id equals
 * its one bound parameter.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;

class DeleteByWidgetIdStatement extends SharedSQLiteStatement {
   public DeleteByWidgetIdStatement(WidgetDatabase __db) {
      super(__db);
   }
   
   public String createQuery() {
      return "DELETE FROM widget WHERE widget_id =?";
   }
}
