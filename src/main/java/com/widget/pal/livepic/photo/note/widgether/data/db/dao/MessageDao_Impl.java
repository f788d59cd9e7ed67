/*
 * Stores ids in the message table and counts how many ids from a given list are present. Each
 * insertMessages call reuses one insertion adapter inside one transaction, and an id already
 * stored is replaced. A count builds an IN query sized to the list, binds the ids once and wraps
 * the query in a Callable. Single runs that callable once, while Flowable runs it again whenever
 * Room reports a change to the message table. The bound query lives inside the callable and goes
 * back to Room's pool only when the callable is finalized.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.ImMessageEntity;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/**
 * Room DAO for the message table, in the form of the generated DAOs beside it.
 */
public final class MessageDao_Impl implements MessageDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ImMessageEntity> __insertionAdapterOfImMessageEntity;

  public MessageDao_Impl(WidgetDatabase __db) {
    this.__db = __db;
    // Built once in the constructor, so every insertMessages call reuses the same prepared INSERT
    // OR REPLACE.
    this.__insertionAdapterOfImMessageEntity = new EntityInsertionAdapter<ImMessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `message` (`msg_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ImMessageEntity entity) {
        FriendRecordDao_Impl.bindString(statement, 1, entity.getMsgId());
      }
    };
  }

  @Override
  public Completable insertMessages(final ImMessageEntity... messages) {
    // fromCallable defers the work, so nothing is written until the Completable is subscribed.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // With all messages in one transaction, a failing insert skips setTransactionSuccessful
        // and endTransaction rolls back every row of the call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfImMessageEntity.insert(messages);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> countMessagesByIds(final List<String> msgIds) {
    return RxRoom.createSingle(countCallable(msgIds));
  }

  @Override
  public Flowable<Integer> countMessagesByIdsFlowable(final List<String> msgIds) {
    // Watching "message" makes Room re-run the same callable, with the same bound ids, after each
    // write to that table.
    return RxRoom.createFlowable(__db, false, new String[]{"message"}, countCallable(msgIds));
  }

  /** One placeholder per id: three ids give "IN (?,?,?)". */
  private Callable<Integer> countCallable(final List<String> msgIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(msg_id) FROM message WHERE msg_id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, msgIds.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), msgIds.size());
    int _argIndex = 1;
    for (String msgId : msgIds) {
      FriendRecordDao_Impl.bindString(_statement, _argIndex++, msgId);
    }
    return new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT yields one row, so the 0 fallback covers only a cursor with no rows; with ids
          // [a, b, c] and only a and c stored, the result is 2.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returning the query to the pool here means a Flowable can keep re-running it for as long
        // as the callable is alive.
        _statement.release();
      }
    };
  }
}
