/*
 * Supplies SQL setting send_status to 1 on rows matching the bound msg_id; unlike the entryid
 * form, rows with status 3 are also changed.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

  class MarkSendSuccessStatement extends SharedSQLiteStatement
{

  public MarkSendSuccessStatement( RoomDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    return "UPDATE widget_share_history SET send_status = 1 WHERE msg_id = ?";
  }
}
