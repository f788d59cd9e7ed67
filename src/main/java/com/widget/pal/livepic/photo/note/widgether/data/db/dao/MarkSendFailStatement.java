/*
 * Supplies SQL setting send_status to 2 on rows whose msg_id equals the bound parameter, whatever
 * status they held before.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

  class MarkSendFailStatement extends SharedSQLiteStatement
{

  public MarkSendFailStatement( RoomDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    return "UPDATE widget_share_history SET send_status = 2 WHERE msg_id = ?";
  }
}
