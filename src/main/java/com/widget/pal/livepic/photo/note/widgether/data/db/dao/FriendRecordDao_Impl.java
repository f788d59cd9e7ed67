/*
 * Implements FriendRecordDao on the friend_record table through Room. Each read acquires a pooled
 * RoomSQLiteQuery, binds its arguments and hands a Callable to RxRoom, and finalize releases the
 * query once that Callable is garbage collected. Every full-row read maps its cursor through
 * query, which reads columns by name into FriendRecord. Writes run in a transaction: insertAll
 * uses the insertion adapter built in the constructor, and deleteByFriendUserId uses a statement
 * compiled per call. findByUserId is a Flowable that re-runs on table changes; findFriendRecord
 * and findFriendAvatarUrl fail with EmptyResultSetException when nothing matches.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/**
 * Room DAO for the friend_record table, in the form of the generated DAOs beside it.
 */
public final class FriendRecordDao_Impl implements FriendRecordDao {
  /**
   * Every statement, transaction and cursor in this class runs against this database.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertAll, so its statement is shared across
   * calls.
   */
  public final EntityInsertionAdapter<FriendRecord> __insertionAdapterOfFriendRecord;

  public FriendRecordDao_Impl(WidgetDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendRecord = new EntityInsertionAdapter<FriendRecord>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders follow this column order, and bind fills indices 1 to 8 in the
        // same order. OR REPLACE swaps out a row with a conflicting key instead of failing.
        return "INSERT OR REPLACE INTO `friend_record` (`entryid`,`user_id`,`friend_user_id`,`friend_fcm_token`,`friend_avatar_url`,`friend_nick_name`,`friendship_fire_time`,`create_time`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FriendRecord entity) {
        bindString(statement, 1, entity.getEntryId());
        bindString(statement, 2, entity.getUserId());
        bindString(statement, 3, entity.getFriendUserId());
        bindString(statement, 4, entity.getFriendFcmToken());
        bindString(statement, 5, entity.getFriendAvatarUrl());
        bindString(statement, 6, entity.getFriendNickName());
        // Bound with bindLong and no null branch, unlike the string columns around it.
        statement.bindLong(7, entity.getFriendshipFireTime());
        bindString(statement, 8, entity.getCreateTime());
      }
    };
  }

  /**
   * Indices are 1-based; a null value binds SQL NULL, so callers need no null check of their own.
   */
  static void bindString(SupportSQLiteProgram statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public Flowable<List<FriendRecord>> findByUserId(final String relativeUserId) {
    // The second argument is the placeholder count, 1 here, and must match the binds that follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM friend_record WHERE user_id=?", 1);
    bindString(_statement, 1, relativeUserId);
    // The table list tells Room which changes re-run call, so each write to friend_record emits a
    // new list; false means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"friend_record"}, new Callable<List<FriendRecord>>() {
      @Override
      public List<FriendRecord> call() throws Exception {
        return query(_statement);
      }

      @Override
      public void finalize() {
        // Released here rather than after each run, since the Flowable may call call many times.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<FriendRecord>> findByFriendUserId(final String friendUserId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM friend_record WHERE friend_user_id=?", 1);
    bindString(_statement, 1, friendUserId);
    // A Single of a list: no match yields an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<FriendRecord>>() {
      @Override
      public List<FriendRecord> call() throws Exception {
        return query(_statement);
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<FriendRecord> findFriendRecord(final String currentUserId, final String friendUserId) {
    // LIMIT 1 keeps one row even if several rows match the pair.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM friend_record WHERE user_id=? AND friend_user_id=? LIMIT 1", 2);
    bindString(_statement, 1, currentUserId);
    bindString(_statement, 2, friendUserId);
    return RxRoom.createSingle(new Callable<FriendRecord>() {
      @Override
      public FriendRecord call() throws Exception {
        List<FriendRecord> _result = query(_statement);
        // Unlike findByFriendUserId, no match is an error here.
        if (_result.isEmpty()) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _result.get(0);
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertAll(final ArrayList<FriendRecord> friendRecords) {
    // fromCallable defers the work, so nothing is written until the Completable is subscribed.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction for the whole list: a failure partway rolls back the rows already
        // inserted.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFriendRecord.insert(friendRecords);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteByFriendUserId(final String friendUserId) {
    return Completable.fromCallable(() -> {
      // Compiled on each call instead of taken from a shared statement, so it is closed in finally
      // rather than released.
      SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM friend_record WHERE friend_user_id=?");
      bindString(_stmt, 1, friendUserId);
      __db.beginTransaction();
      try {
        // The row count is dropped, so an unknown friendUserId completes normally.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return null;
      } finally {
        __db.endTransaction();
        _stmt.close();
      }
    });
  }

  @Override
  public Single<String> findFriendAvatarUrl(final String friendUserId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT friend_avatar_url FROM friend_record WHERE friend_user_id=? LIMIT 1", 1);
    bindString(_statement, 1, friendUserId);
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column 0 is friend_avatar_url; a row whose URL is NULL counts as no result and fails
          // the same way as a missing row.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getString(0);
          }
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /** Reads every row of a SELECT * on friend_record. */
  List<FriendRecord> query(RoomSQLiteQuery statement) {
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      // getCount sizes the list up front; an empty cursor gives an empty list.
      final List<FriendRecord> _result = new ArrayList<FriendRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Columns are found by name, so column order in SELECT * does not matter, but a missing
        // column throws.
        _result.add(new FriendRecord(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "entryid")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "user_id")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "friend_user_id")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "friend_fcm_token")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "friend_avatar_url")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "friend_nick_name")),
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "friendship_fire_time")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "create_time"))));
      }
      return _result;
    } finally {
      // Closed in finally, so the cursor is freed even when mapping a row throws.
      _cursor.close();
    }
  }
}
