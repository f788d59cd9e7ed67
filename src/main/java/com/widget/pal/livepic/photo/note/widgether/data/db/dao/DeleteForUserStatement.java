/*
 * Supplies SQL deleting share history rows where the first bound id is the receiver or the second
 * is the sender.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

  class DeleteForUserStatement extends SharedSQLiteStatement
{

  public DeleteForUserStatement( RoomDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    return "DELETE FROM widget_share_history WHERE receiver_user_id=? OR sender_user_id =?";
  }
}
