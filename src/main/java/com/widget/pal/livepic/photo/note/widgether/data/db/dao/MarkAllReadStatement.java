/*
 * Supplies SQL setting has_been_read to 1 on every row whose receiver_user_id equals the bound
 * parameter, whatever its current value.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

  class MarkAllReadStatement extends SharedSQLiteStatement
{

  public MarkAllReadStatement( RoomDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    return "UPDATE widget_share_history SET has_been_read = 1 WHERE receiver_user_id=?";
  }
}
