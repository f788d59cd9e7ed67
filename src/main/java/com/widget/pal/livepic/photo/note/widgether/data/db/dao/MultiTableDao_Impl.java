/*
 * Runs the avatar lookup by binding both arguments into a pooled statement and executing it lazily
 * inside a Single. Each call of findFriendAvatarUrl acquires one statement, which is read on every
 * subscription and released only when the callable is finalized. A missing row and a NULL avatar
 * both surface as an EmptyResultSetException instead of a value.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class MultiTableDao_Impl implements MultiTableDao {
  public final RoomDatabase __db;

  public MultiTableDao_Impl(WidgetDatabase __db) {
    this.__db = __db;
  }

  @Override
  public final Single<String> findFriendAvatarUrl(final String currentUserId, final String mediaUriStr) {
    final String _sql = "WITH taget_friend_user_id AS (SELECT sender_user_id FROM widget_share_history WHERE widget_share_history.uri=? AND widget_share_history.receiver_user_id=? LIMIT 1)SELECT friend_avatar_url FROM friend_record INNER JOIN taget_friend_user_id ON friend_record.friend_user_id = taget_friend_user_id.sender_user_id LIMIT 1";
    // The 2 matches the two '?' placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first placeholder is the uri, so mediaUriStr binds at index 1 although it is the second
    // parameter. A SQL NULL there matches no row, because uri=NULL is never true.
    if (mediaUriStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaUriStr);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, currentUserId);
    // The callable runs on subscription, so the query sees the database as it is then, not when
    // this method was called.
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Column 0 is friend_avatar_url, the only selected column.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          // Both the no-row case and a NULL avatar arrive here as null, so a uri never shared with
          // currentUserId makes subscribers get onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally also frees the cursor when the exception above is thrown.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
