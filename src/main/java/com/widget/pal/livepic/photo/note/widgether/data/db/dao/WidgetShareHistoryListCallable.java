/*
 * Runs a prepared Room query and maps each result row into a WidgetShareHistory, returning them in
 * cursor order. Column indexes are resolved once by name, then each row is read with a NULL check
 * on every nullable column. The type and send_time values pass through Converters, and a row for
 * which either converter yields null aborts the whole call with an IllegalStateException,
 * discarding the rows already built. The cursor is closed on every exit, while the query is
 * released only when this callable is finalized, so call can run it repeatedly until then.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.converts.Converters;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

  class WidgetShareHistoryListCallable
    implements Callable<List<WidgetShareHistory>>
{
  public WidgetShareHistoryListCallable(WidgetShareDao_Impl dao, RoomSQLiteQuery query)
  {
    this.dao = dao;
    this.query = query;
  }

  public final WidgetShareDao_Impl dao;

  public final RoomSQLiteQuery query;

    @Override
    public final List<WidgetShareHistory> call() throws Exception {
        Integer typeValue;
        RoomDatabase roomDatabase = dao.database;
        // The false argument asks DBUtil for a cursor that is not copied into memory first, and
        // null passes no cancellation signal, so this read cannot be cancelled midway.
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the query's result lacks that column,
            // so the query must select all eleven columns, whatever their order.
            int indexOfEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "entryid");
            int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int indexOfUri = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
            int indexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(cursor, "sender_user_id");
            int indexOfReceiverUserId = CursorUtil.getColumnIndexOrThrow(cursor, "receiver_user_id");
            int indexOfSendTime = CursorUtil.getColumnIndexOrThrow(cursor, "send_time");
            int indexOfHasBeenRead = CursorUtil.getColumnIndexOrThrow(cursor, "has_been_read");
            int indexOfSendStatus = CursorUtil.getColumnIndexOrThrow(cursor, "send_status");
            int indexOfMsgId = CursorUtil.getColumnIndexOrThrow(cursor, "msg_id");
            int indexOfSendMsgId = CursorUtil.getColumnIndexOrThrow(cursor, "send_msg_id");
            int indexOfIsChecked = CursorUtil.getColumnIndexOrThrow(cursor, "is_checked");
            // The list is presized to the row count; an empty result skips the loop and returns an
            // empty list.
            ArrayList<WidgetShareHistory> histories = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String entryId = cursor.isNull(indexOfEntryId) ? null : cursor.getString(indexOfEntryId);
                // A NULL type column is passed on as a null Integer rather than read as 0, leaving
                // the converter to decide what it maps to.
                if (cursor.isNull(indexOfType)) {
                    typeValue = null;
                } else {
                    typeValue = Integer.valueOf(cursor.getInt(indexOfType));
                }
                MimeType mimeType = Converters.toMimeType(typeValue);
                // A null MimeType, for example from a NULL or unrecognised type column, fails the
                // whole query instead of skipping the row.
                if (mimeType != null) {
                    String uri = cursor.isNull(indexOfUri) ? null : cursor.getString(indexOfUri);
                    String senderUserId = cursor.isNull(indexOfSenderUserId) ? null : cursor.getString(indexOfSenderUserId);
                    String receiverUserId = cursor.isNull(indexOfReceiverUserId) ? null : cursor.getString(indexOfReceiverUserId);
                    // send_time is read as a Long of milliseconds and stays null when the column
                    // is NULL, so the converter below receives null.
                    Long sendTimeMillis = null;
                    if (!cursor.isNull(indexOfSendTime)) {
                        sendTimeMillis = Long.valueOf(cursor.getLong(indexOfSendTime));
                    }
                    Date date = Converters.toDate(sendTimeMillis);
                    // Converters.toDate must return a value; a null result throws, so send_time
                    // effectively must be set on every row read here.
                    if (date != null) {
                        // Stored integers map to booleans by nonzero test: 1 gives true and 0
                        // gives false, and any other nonzero value such as 2 also gives true.
                        boolean hasBeenRead = cursor.getInt(indexOfHasBeenRead) != 0;
                        // send_status is read as a plain int with no NULL check.
                        int sendStatus = cursor.getInt(indexOfSendStatus);
                        String msgId = cursor.isNull(indexOfMsgId) ? null : cursor.getString(indexOfMsgId);
                        String sendMsgId = cursor.isNull(indexOfSendMsgId) ? null : cursor.getString(indexOfSendMsgId);
                        boolean isChecked = cursor.getInt(indexOfIsChecked) != 0;
                        histories.add(new WidgetShareHistory(entryId, mimeType, uri, senderUserId, receiverUserId, date, hasBeenRead, sendStatus, msgId, sendMsgId, isChecked));
                    } else {
                        throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
                    }
                } else {
                    throw new IllegalStateException("Expected non-null com.widget.pal.livepic.photo.note.widgether.data.MimeType, but it was null.");
                }
            }
            return histories;
        } finally {
            // Closing in finally frees the cursor even when a converter check throws partway
            // through the rows.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returning the query to Room's pool only here keeps it valid for every call made while
        // this object is still reachable.
        query.release();
    }
}
