/*
 * Supplies the SQL for a reusable statement that deletes every share history row whose entryid
 * equals the one bound parameter.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

  class DeleteByEntryIdStatement extends SharedSQLiteStatement
{

  public DeleteByEntryIdStatement( RoomDatabase database)
  {
    super(database);
  }

  @Override
  public final String createQuery()
  {
    return "DELETE FROM widget_share_history WHERE entryid=?";
  }
}
