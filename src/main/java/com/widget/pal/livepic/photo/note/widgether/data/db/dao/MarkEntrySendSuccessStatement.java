/*
 * Supplies SQL setting send_status to 1 for rows with the bound entryid, except rows whose
 * send_status is already 3, which stay unchanged.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

  class MarkEntrySendSuccessStatement extends SharedSQLiteStatement
{

  public MarkEntrySendSuccessStatement( RoomDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    return "UPDATE widget_share_history SET send_status = 1 WHERE entryid = ? AND send_status != 3";
  }
}
