/*
 * Implements the widget DAO on top of a Room database. The constructor builds one insertion
 * adapter and the shared prepared statements. The write methods hand these to callables wrapped in
 * lazy Completables, so nothing touches the database until subscription. The three read methods
 * bind their parameter right away into a pooled RoomSQLiteQuery and map each cursor row to a
 * WidgetEntity in the same way. Two of them return a Single per query, and the observe method
 * returns a Flowable that re-queries whenever the widget table changes. Each query goes back to
 * its pool only when its callable is finalized.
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
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The callable classes read the database, the adapter and the statements straight from these
 * public fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetDao_Impl implements WidgetDao {
  // The Room database that every statement, query and transaction in this DAO runs against.
  public final RoomDatabase __db;

  // Writes entities with INSERT OR REPLACE, and is used by insertWidgets through
  // InsertWidgetsCallable.
  public final EntityInsertionAdapter<WidgetEntity> __insertionAdapterOfWidgetEntity;

  // SharedSQLiteStatement caches one compiled statement and creates a fresh one only when the
  // cached one is in use, so each callable must release what it acquires.
  public final SharedSQLiteStatement __preparedStmtOfUpdateShowPath;

  // Its placeholders take the friend user id, the show path, then the widget id, in that order.
  public final SharedSQLiteStatement __preparedStmtOfUpdateFriendAndPath;

  // Changes only rows whose user_id is the empty string, so rows that already hold a user id keep
  // it.
  public final SharedSQLiteStatement __preparedStmtOfUpdateUserId;

  // Matches on the widget_id column, not on the id column.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByWidgetId;

  // Turns the stored create_time long back into a java.sql.Date while rows are read.
  public final Converters __converters = new Converters();

  // Creates every statement wrapper up front, and each one compiles its SQL against __db on its
  // first acquire.
  public WidgetDao_Impl(WidgetDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetEntity = new WidgetEntityInsertionAdapter(__db);
    new WidgetEntityDeletionAdapter(__db);
    this.__preparedStmtOfUpdateShowPath = new UpdateShowPathStatement(__db);
    this.__preparedStmtOfUpdateFriendAndPath = new UpdateFriendAndPathStatement(__db);
    this.__preparedStmtOfUpdateUserId = new UpdateUserIdStatement(__db);
    this.__preparedStmtOfDeleteByWidgetId = new DeleteByWidgetIdStatement(__db);
  }

  @Override
  public Completable insertWidgets(final WidgetEntity... item) {
    // Completable.fromCallable defers the insert until subscription and runs it again on each
    // subscription, ignoring the null the callable returns.
    return Completable.fromCallable(new InsertWidgetsCallable(this, item));
  }

  @Override
  public Completable updateShowPath(final int widgetId, final String currentPath) {
    // The arguments are reordered for the callable, which takes the path before the widget id.
    return Completable.fromCallable(new UpdateShowPathCallable(this, currentPath, widgetId));
  }

  @Override
  public Completable updateFriendAndShowPath(final int widgetId, final String userId,
      final String currentPath) {
    // The arguments are handed over in the statement's placeholder order: friend user id, show
    // path, widget id.
    return Completable.fromCallable(new UpdateFriendAndShowPathCallable(this, userId, currentPath, widgetId));
  }

  @Override
  public Completable updateUserId(final String newUserId) {
    // Applies the new id to every row whose user_id is empty, not to the rows of one widget.
    return Completable.fromCallable(new UpdateUserIdCallable(this, newUserId));
  }

  @Override
  public Completable deleteWidget(final int widgetId) {
    // Removes all rows with this widget_id, and subscribing still completes normally when none
    // match.
    return Completable.fromCallable(new DeleteWidgetCallable(this, widgetId));
  }

  @Override
  public Single<List<WidgetEntity>> getWidgetsByUserId(final String userId) {
    // Rows come newest first by create_time, and the parameter is bound when the method is called,
    // not at subscription.
    final String _sql = "SELECT * FROM widget WHERE user_id=? ORDER BY create_time DESC";
    // acquire takes a query sized for one argument from Room's shared pool, and it goes back only
    // through release in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // createSingle runs the callable on subscription, and because the list is never null, no
    // matching rows gives an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<WidgetEntity>>() {
      @Override
      public List<WidgetEntity> call() throws Exception {
        // The cursor is read directly, without a copy or a cancellation signal, and is closed in
        // finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query, and a missing column throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfFriendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_user_id");
          final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfCurrentShowPath = CursorUtil.getColumnIndexOrThrow(_cursor, "current_show_path");
          final int _cursorIndexOfIsIntercept = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intercept");
          // The capacity is set to the row count, so the list never has to grow while rows are
          // added.
          final List<WidgetEntity> _result = new ArrayList<WidgetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WidgetEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserId;
            // Text columns map SQL NULL to a Java null.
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
            final int _tmpWidgetId;
            _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
            final java.sql.Date _tmpCreateTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            // create_time is required: if the converter yields null for any row, the whole query
            // fails with IllegalStateException instead of skipping that row.
            final java.sql.Date _tmp_1 = __converters.toDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
            } else {
              _tmpCreateTime = _tmp_1;
            }
            final String _tmpCurrentShowPath;
            if (_cursor.isNull(_cursorIndexOfCurrentShowPath)) {
              _tmpCurrentShowPath = null;
            } else {
              _tmpCurrentShowPath = _cursor.getString(_cursorIndexOfCurrentShowPath);
            }
            final boolean _tmpIsIntercept;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIntercept);
            // Any nonzero value reads as true, so 1 gives true and 0 gives false.
            _tmpIsIntercept = _tmp_2 != 0;
            // The fields are passed in table column order.
            _item = new WidgetEntity(_tmpId,_tmpUserId,_tmpFriendUserId,_tmpWidgetId,_tmpCreateTime,_tmpCurrentShowPath,_tmpIsIntercept);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<WidgetEntity>> getWidgetById(final int widgetId) {
    // The result is a list, so no match gives an empty list rather than an error.
    final String _sql = "SELECT * FROM widget WHERE widget_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    return RxRoom.createSingle(new Callable<List<WidgetEntity>>() {
      @Override
      public List<WidgetEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Rows are mapped exactly as in getWidgetsByUserId, so a column change has to be made in
          // all three readers.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfFriendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_user_id");
          final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfCurrentShowPath = CursorUtil.getColumnIndexOrThrow(_cursor, "current_show_path");
          final int _cursorIndexOfIsIntercept = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intercept");
          final List<WidgetEntity> _result = new ArrayList<WidgetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WidgetEntity _item;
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
            final int _tmpWidgetId;
            _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
            final java.sql.Date _tmpCreateTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final java.sql.Date _tmp_1 = __converters.toDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
            } else {
              _tmpCreateTime = _tmp_1;
            }
            final String _tmpCurrentShowPath;
            if (_cursor.isNull(_cursorIndexOfCurrentShowPath)) {
              _tmpCurrentShowPath = null;
            } else {
              _tmpCurrentShowPath = _cursor.getString(_cursorIndexOfCurrentShowPath);
            }
            final boolean _tmpIsIntercept;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIntercept);
            _tmpIsIntercept = _tmp_2 != 0;
            _item = new WidgetEntity(_tmpId,_tmpUserId,_tmpFriendUserId,_tmpWidgetId,_tmpCreateTime,_tmpCurrentShowPath,_tmpIsIntercept);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<WidgetEntity>> observeWidgetsByUserId(final String userId) {
    // Uses the same query and ordering as getWidgetsByUserId, but delivers the results as a
    // stream.
    final String _sql = "SELECT * FROM widget WHERE user_id=? ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // createFlowable reruns the callable after each change Room reports for the widget table, so
    // every insert, update or delete emits a fresh full list; false means the query is not wrapped
    // in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"widget"}, new Callable<List<WidgetEntity>>() {
      @Override
      public List<WidgetEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Uses the same row mapping as the other two readers.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfFriendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_user_id");
          final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfCurrentShowPath = CursorUtil.getColumnIndexOrThrow(_cursor, "current_show_path");
          final int _cursorIndexOfIsIntercept = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intercept");
          final List<WidgetEntity> _result = new ArrayList<WidgetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WidgetEntity _item;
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
            final int _tmpWidgetId;
            _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
            final java.sql.Date _tmpCreateTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final java.sql.Date _tmp_1 = __converters.toDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
            } else {
              _tmpCreateTime = _tmp_1;
            }
            final String _tmpCurrentShowPath;
            if (_cursor.isNull(_cursorIndexOfCurrentShowPath)) {
              _tmpCurrentShowPath = null;
            } else {
              _tmpCurrentShowPath = _cursor.getString(_cursorIndexOfCurrentShowPath);
            }
            final boolean _tmpIsIntercept;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIntercept);
            _tmpIsIntercept = _tmp_2 != 0;
            _item = new WidgetEntity(_tmpId,_tmpUserId,_tmpFriendUserId,_tmpWidgetId,_tmpCreateTime,_tmpCurrentShowPath,_tmpIsIntercept);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release waits until the callable is collected, because every re-query reuses this same
        // bound query.
        _statement.release();
      }
    });
  }
}
