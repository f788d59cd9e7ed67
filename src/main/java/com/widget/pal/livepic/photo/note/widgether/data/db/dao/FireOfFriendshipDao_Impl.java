/*
 * Implements the fire_of_friendship DAO on a Room database. Both writes wrap helper callables in
 * Completable.fromCallable, and those callables run their statement inside a transaction. The read
 * binds the two ids into a pooled RoomSQLiteQuery, then maps cursor rows to entities inside an
 * RxRoom Single. The callables reach back into this object's public fields for the database, the
 * insertion adapter and the shared update statement, all of which the constructor sets.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.converts.Converters;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FireOfFriendshipEntity;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Completable;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FireOfFriendshipDao_Impl implements FireOfFriendshipDao {
  /**
   * Both write callables open and close transactions on this database, and the read queries it.
   */
  public final RoomDatabase __db;

  /**
   * Compiles and binds the INSERT OR REPLACE; InsertFireOfFriendshipCallable passes it the whole
   * vararg array.
   */
  public final EntityInsertionAdapter<FireOfFriendshipEntity> __insertionAdapterOfFireOfFriendshipEntity;

  public final Converters __converters = new Converters();

  /**
   * One compiled UPDATE reused across calls; UpdateUploadTimeCallable acquires, binds, runs and
   * releases it each time.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateUploadTime;

  public FireOfFriendshipDao_Impl(WidgetDatabase __db) {
    this.__db = __db;
    // The adapter keeps this DAO and is tied to the same database as the update statement.
    this.__insertionAdapterOfFireOfFriendshipEntity = new FireOfFriendshipEntityInsertionAdapter(this, __db);
    this.__preparedStmtOfUpdateUploadTime = new UpdateUploadTimeStatement(__db);
  }

  /**
   * Nothing is inserted until subscription, and each new subscription inserts the same array
   * again.
   */
  @Override
  public Completable insertAll(final FireOfFriendshipEntity... fireOfFriendship) {
    return Completable.fromCallable(new InsertFireOfFriendshipCallable(this, fireOfFriendship));
  }

  @Override
  public Completable updateUploadTime(final String relativeUserId, final long uploadTime,
      final String friendUserId) {
    // The callable takes uploadTime before the two ids, unlike this method's parameter order.
    return Completable.fromCallable(new UpdateUploadTimeCallable(this, uploadTime, relativeUserId, friendUserId));
  }

  @Override
  public Single<List<FireOfFriendshipEntity>> findByUserIds(final String relativeUserId,
      final String friendUserId) {
    final String _sql = "SELECT * FROM fire_of_friendship WHERE user_id=? AND friend_user_id =?";
    // Borrows a pooled query sized for two arguments; it is released only in the callable's
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds SQL NULL, and user_id=NULL is never true, so a null id yields an empty list.
    if (relativeUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relativeUserId);
    }
    _argIndex = 2;
    if (friendUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendUserId);
    }
    // The query runs on each subscription, reusing the statement bound above.
    return RxRoom.createSingle(new Callable<List<FireOfFriendshipEntity>>() {
      @Override
      public List<FireOfFriendshipEntity> call() throws Exception {
        // false skips copying the cursor into memory; null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so a missing column throws rather than reading a wrong
          // index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfFriendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_user_id");
          final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_time");
          // Presized to the row count; zero matching rows returns an empty list, not an error.
          final List<FireOfFriendshipEntity> _result = new ArrayList<FireOfFriendshipEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FireOfFriendshipEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpFriendUserId;
            if (_cursor.isNull(_cursorIndexOfFriendUserId)) {
              _tmpFriendUserId = null;
            } else {
              _tmpFriendUserId = _cursor.getString(_cursorIndexOfFriendUserId);
            }
            final Date _tmpUploadTime;
            final Long _tmp;
            // Reading through Long lets a NULL column become a null Date instead of the epoch.
            if (_cursor.isNull(_cursorIndexOfUploadTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUploadTime);
            }
            _tmpUploadTime = Converters.toDate(_tmp);
            // A single row with NULL upload_time fails the whole Single, whatever the other rows
            // hold.
            if (_tmpUploadTime == null) {
              throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
            }
            _item = new FireOfFriendshipEntity(_tmpId,_tmpUserId,_tmpFriendUserId,_tmpUploadTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor whether mapping finishes or throws.
          _cursor.close();
        }
      }

      // Releasing here, not after each query, keeps the bound statement usable for repeated
      // subscriptions.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }
}
