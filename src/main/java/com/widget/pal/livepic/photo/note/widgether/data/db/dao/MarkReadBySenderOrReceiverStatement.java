/*
 * Supplies SQL marking rows read where the first bound id is the sender or the second is the
 * receiver; binding one value to both covers either role.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

  class MarkReadBySenderOrReceiverStatement extends SharedSQLiteStatement
{

  public MarkReadBySenderOrReceiverStatement( RoomDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    return "UPDATE widget_share_history SET has_been_read = 1 WHERE sender_user_id=? OR receiver_user_id=?";
  }
}
