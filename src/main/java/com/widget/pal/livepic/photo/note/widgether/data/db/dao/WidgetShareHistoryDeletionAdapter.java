/*
 * Tells Room how to delete a WidgetShareHistory: the query matches rows by entryid, and bind fills
 * its only placeholder from the entity's get_id value.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;

  class WidgetShareHistoryDeletionAdapter extends EntityDeletionOrUpdateAdapter
{

  public WidgetShareHistoryDeletionAdapter( RoomDatabase database)
  {
    super( database);
  }

  @Override
  public final String createQuery()
  {
    return "DELETE FROM `widget_share_history` WHERE `entryid` = ?";
  }

  @Override
  public final void bind(
          SupportSQLiteStatement statement,
           Object object)
  {
    // The cast requires every object passed in to be a WidgetShareHistory; any other type throws
    // ClassCastException.
    WidgetShareHistory value = (WidgetShareHistory) object;
    // A null id binds SQL NULL, and since entryid = NULL is never true in SQL, that entity deletes
    // no row.
    if ( value.get_id() != null)
    {
      statement.bindString(1, value.get_id());
    }
    else
    {
      statement.bindNull(1);
    }
  }
}
