/*
 * Supplies SQL deleting share history rows whose sender_user_id matches the one bound parameter;
 * rows where that id is only the receiver remain.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

  class DeleteFromFriendStatement extends SharedSQLiteStatement
{

  public DeleteFromFriendStatement( RoomDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    return "DELETE FROM widget_share_history WHERE sender_user_id =?";
  }
}
