/*
 * Stores and reads WidgetShareHistory rows in the widget_share_history table through Room, handing
 * every operation back as an RxJava Completable, Single or Flowable. Write operations bind their
 * arguments to a compiled statement and run it between beginTransaction and endTransaction; the
 * shared statements are acquired per call and released in finally so the compiled SQL can be
 * reused. Read operations take a pooled RoomSQLiteQuery and bind it when the method is called, but
 * open a cursor only when the returned stream is subscribed. Rows are rebuilt in the same column
 * order the insert adapter writes, with the single Converters instance turning stored type and
 * send_time values back into MimeType and Date.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.converts.Converters;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.sql.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the widget_share_history table. Write methods return Completable wrappers around a callable
 * that opens its own transaction. Read methods return Rx Single or Flowable values whose queries
 * run inside the callable, not when the method is called.
 */
public final class WidgetShareDao_Impl implements WidgetShareDao {
    /**
     * The Room database that every adapter and shared statement in this class is built from and
     * that every transaction opens on. The constructor assigns it before creating anything else
     * because each adapter's constructor receives it. The write methods call beginTransaction,
     * setTransactionSuccessful and endTransaction on it directly, and the readers pass it to
     * DBUtil.query and RxRoom.createFlowable, so all work in this DAO runs against this one
     * instance.
     */
    public final RoomDatabase database;
    /**
     * Writes one WidgetShareHistory per call into all eleven columns of widget_share_history,
     * binding the fields at positions 1 to 11 in the order of the INSERT column list. Only insert
     * uses it, and insert wraps it in its own transaction so that a multi-entity batch either
     * lands completely or not at all.
     */
    public final EntityInsertionAdapter<WidgetShareHistory> insertAdapter;
    /**
     * Binds a single value, the entity's id, to a DELETE keyed on entryid. Any other field of the
     * entity passed in has no effect on which row is removed.
     */
    public final EntityDeletionOrUpdateAdapter<WidgetShareHistory> deleteOrUpdateAdapter;
    /**
     * Shared UPDATE that sets has_been_read to 1 on every row whose receiver_user_id equals its
     * single argument, whoever the sender was. markAllRead acquires it, binds that one argument
     * and releases it after the transaction ends.
     */
    public final SharedSQLiteStatement markAllReadStatement;
    /**
     * Uses numbered parameters ?1, ?2 and ?3, so the values bound at positions 1 and 2 appear in
     * more than one place in the SQL while being bound only once each.
     */
    public final SharedSQLiteStatement clearStatement;
    /**
     * Shared UPDATE that marks read only the rows matching both sender_user_id (first argument)
     * and receiver_user_id (second argument). Rows in the opposite direction between the same two
     * users are not changed.
     */
    public final SharedSQLiteStatement markConversationReadStatement;
    /**
     * Deletes rows whose msg_id matches the bound value as a LIKE pattern, so a % or _ inside the
     * argument acts as a wildcard, not as a literal character.
     */
    public final SharedSQLiteStatement deleteByMsgIdStatement;
    /**
     * Deletes every row whose sender_user_id equals the bound id. deleteFromFriend and
     * deleteForUser both acquire this same shared statement; each releases it in finally, so the
     * two methods can run one after the other without holding it.
     */
    public final SharedSQLiteStatement deleteByUserStatement;
    /**
     * Matches rows on sender_user_id and receiver_user_id together; deleteFrom is the method that
     * acquires it.
     */
    public final SharedSQLiteStatement deleteByUriStatement;
    /**
     * Deletes every row whose receiver_user_id equals the bound id. deleteForUser runs it together
     * with deleteByUserStatement inside one transaction, so a user's received rows and sent rows
     * are removed together.
     */
    public final SharedSQLiteStatement deleteByReceiverStatement;
    /**
     * Writes send_status 1 on each row whose msg_id equals the argument exactly, with no pattern
     * matching. When several rows carry the same msg_id, every one of them is updated.
     */
    public final SharedSQLiteStatement markSendSuccessStatement;
    /**
     * Same shape as the success statement but writes send_status 2. Neither statement looks at the
     * current value first, so a later markSendSuccess on the same msg_id turns 2 back into 1, and
     * the reverse also holds.
     */
    public final SharedSQLiteStatement markSendFailStatement;
    /**
     * The one converter object that all readers except getUploadingHistory use to turn a nullable
     * Integer type and a nullable Long send_time into MimeType and Date. The insert adapter does
     * not call it: it writes type.ordinal() and getTime() itself, so the writing and reading sides
     * of each column must be kept in step by hand.
     */
    public final Converters converters = new Converters();

    /**
     * Builds every adapter and shared statement once, per DAO instance. SharedSQLiteStatement
     * compiles its SQL only when it is first acquired, so constructing the DAO runs no SQL against
     * the database.
     */
    public WidgetShareDao_Impl(RoomDatabase database) {
        this.database = database;
        // Room calls bind once for each entity on a statement compiled from createQuery, so each
        // bind index below must point at the column in the same position of that INSERT column
        // list; changing one without the other writes values into the wrong columns.
        this.insertAdapter = new EntityInsertionAdapter<WidgetShareHistory>(database) {
            @Override
            public void bind(SupportSQLiteStatement statment, WidgetShareHistory entity) {
                // A null id is bound as SQL NULL rather than skipped, so every one of the eleven
                // placeholders is always filled. The same null-to-NULL branch is repeated for each
                // nullable String column below.
                if (entity.get_id() == null) {
                    statment.bindNull(1);
                } else {
                    statment.bindString(1, entity.get_id());
                }
                // the type is stored as the ordinal of the enum
                MimeType type = entity.getType();
                // Because the ordinal is stored, reordering or inserting constants in MimeType
                // changes which type existing rows read back as. Example: a type whose ordinal is
                // 2 is written as 2; a null type writes NULL at position 2.
                Integer _tmp = type != null ? Integer.valueOf(type.ordinal()) : null;
                if (_tmp == null) {
                    statment.bindNull(2);
                } else {
                    statment.bindLong(2, _tmp.intValue());
                }
                if (entity.getUri() == null) {
                    statment.bindNull(3);
                } else {
                    statment.bindString(3, entity.getUri());
                }
                if (entity.getSenderUserId() == null) {
                    statment.bindNull(4);
                } else {
                    statment.bindString(4, entity.getSenderUserId());
                }
                if (entity.getReceiverUserId() == null) {
                    statment.bindNull(5);
                } else {
                    statment.bindString(5, entity.getReceiverUserId());
                }
                // the send time is stored as epoch milliseconds
                Date sendTime = entity.getSendTime();
                // Example: a Date whose getTime() is 1000 is stored as the long 1000.
                // getHistorySince compares its bound long against this same number, so callers
                // must pass epoch milliseconds there too.
                Long _tmp_1 = sendTime != null ? Long.valueOf(sendTime.getTime()) : null;
                if (_tmp_1 == null) {
                    statment.bindNull(6);
                } else {
                    statment.bindLong(6, _tmp_1.longValue());
                }
                // Booleans are written as 1 or 0. The readers in this class treat any non-zero
                // value as true, so a stored 2 would also read back as true.
                statment.bindLong(7, entity.getHasBeenRead() ? 1 : 0);
                // send_status is a primitive int and is always bound as a number, never NULL.
                // markSendSuccess and markSendFail later overwrite it with 1 or 2, and
                // getUploadingHistory selects rows still holding 0.
                statment.bindLong(8, entity.getSendStatus());
                // msg_id is the column that markSendSuccess, markSendFail, getByMsgId and
                // searchByMsgId use to find rows, so a row inserted with a null msg_id can never
                // be reached by those methods, because = NULL and LIKE NULL never match.
                if (entity.getMsgIds() == null) {
                    statment.bindNull(9);
                } else {
                    statment.bindString(9, entity.getMsgIds());
                }
                if (entity.getSendMsgIds() == null) {
                    statment.bindNull(10);
                } else {
                    statment.bindString(10, entity.getSendMsgIds());
                }
                // is_checked is bound at position 11, the last column in the INSERT list; a new
                // column must be appended both here and in createQuery with matching indexes.
                statment.bindLong(11, entity.isChecked() ? 1 : 0);
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a new row that conflicts with an existing row on a uniqueness
                // constraint replaces that row instead of making the insert fail. The eleven
                // placeholders must stay in the same order as the bind calls above.
                return "INSERT OR REPLACE INTO `widget_share_history` (`entryid`,`type`,`uri`,`sender_user_id`,`receiver_user_id`,`send_time`,`has_been_read`,`send_status`,`msg_id`,`send_msg_id`,`is_checked`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Pairs a bind of the id at position 1 with a DELETE keyed on entryid. The single
        // placeholder in createQuery and the single bind must agree.
        this.deleteOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<WidgetShareHistory>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, WidgetShareHistory entity) {
                // A null id binds NULL, and entryid = NULL is never true in SQL, so deleting an
                // entity without an id removes no rows.
                if (entity.get_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.get_id());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `widget_share_history` WHERE `entryid` = ?";
            }
        };
        this.markAllReadStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE widget_share_history SET has_been_read = 1 WHERE  receiver_user_id=?";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM widget_share_history WHERE (sender_user_id=?1 AND receiver_user_id = ?2)OR (receiver_user_id=?1 AND sender_user_id = ?2)AND send_time <= ?3";
            }
        };
        this.markConversationReadStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE widget_share_history SET has_been_read = 1 WHERE sender_user_id=? AND receiver_user_id=?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE widget_share_history SET msg_id  = ?1, send_msg_id = ?2 WHERE entryid = ?3";
            }
        };
        this.deleteByMsgIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM widget_share_history WHERE msg_id like ?";
            }
        };
        this.deleteByUserStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM widget_share_history WHERE sender_user_id=?";
            }
        };
        this.deleteByUriStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM widget_share_history WHERE sender_user_id=? AND receiver_user_id = ?";
            }
        };
        this.deleteByReceiverStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM widget_share_history WHERE receiver_user_id=?";
            }
        };
        this.markSendSuccessStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE widget_share_history SET send_status  = 1 WHERE msg_id = ?";
            }
        };
        this.markSendFailStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE widget_share_history SET send_status = 2 WHERE msg_id = ?";
            }
        };
    }

    /**
     * Inserts all the given entities in one transaction: if any single insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back the ones already written.
     * Nothing happens until the Completable is subscribed, and each further subscription runs the
     * inserts again. An empty argument opens and commits an empty transaction.
     */
    @Override
    public Completable insert(final WidgetShareHistory... widget) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                WidgetShareDao_Impl.this.database.beginTransaction();
                Void _tmp;
                try {
                    WidgetShareDao_Impl.this.insertAdapter.insert(widget);
                    // Must come after insert: if insert throws, this line is never reached and
                    // endTransaction in finally discards the partial batch instead of committing
                    // it.
                    WidgetShareDao_Impl.this.database.setTransactionSuccessful();
                    // Completable.fromCallable ignores the callable's value, so returning null
                    // Void only marks completion.
                    _tmp = null;
                    return _tmp;
                } finally {
                    // endTransaction in finally runs on success and failure alike; leaving it out
                    // would keep the database's transaction open after an error.
                    WidgetShareDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Counts rows addressed to receiverId that have has_been_read = 0. Because the query counts
     * entryid rather than *, rows whose entryid is NULL are not counted: three unread rows, one of
     * them with a NULL entryid, give 2.
     */
    @Override
    public Single<Integer> countUnread(String receiverId) {
        // The query comes from Room's shared pool and is bound now, at call time, not at
        // subscription. Only finalize below hands it back to the pool, so every resubscription of
        // the Single reuses the same bound arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(entryid) FROM widget_share_history WHERE receiver_user_id=? AND has_been_read = 0", 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, receiverId);
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer _result;
                // The false argument means the cursor is not first copied into memory, and the
                // null means no cancellation signal is passed.
                Cursor _cursor = DBUtil.query(WidgetShareDao_Impl.this.database, _statement, false, null);
                try {
                    // An aggregate COUNT with no GROUP BY always yields exactly one row, so
                    // moveToFirst succeeds and the result is that row's count; the 0 fallback only
                    // covers a cursor with no rows.
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = 0;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    Integer integer = _result;
                    return integer;
                } finally {
                    // The cursor is closed in finally so that an exception while reading does not
                    // leave it open.
                    _cursor.close();
                }
            }

            // Returns the pooled RoomSQLiteQuery only when the callable itself is garbage
            // collected. Releasing it right after the query would let the pool hand the same
            // object to another caller while this Single can still be resubscribed and run the
            // query again.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the eight or fewer newest rows received by receiverUserId, newest first, and emits a
     * fresh list whenever Room sees a committed write to widget_share_history. Example: with ten
     * matching rows, the eight with the largest send_time are emitted. A null argument binds NULL,
     * which = never matches, so the list is then empty.
     */
    @Override
    public Flowable<List<WidgetShareHistory>> getRecentReceived(String receiverUserId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_share_history WHERE receiver_user_id=? ORDER BY send_time DESC LIMIT 8", 1);
        int _argIndex = 1;
        if (receiverUserId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, receiverUserId);
        }
        // The false argument means call() does not run inside a transaction. The table array tells
        // Room which invalidations re-run call(), so any committed write to this table, even to
        // other users' rows, triggers a new query and emission.
        return RxRoom.createFlowable(this.database, false, new String[]{"widget_share_history"}, new Callable<List<WidgetShareHistory>>() {
            @Override
            public List<WidgetShareHistory> call() throws Exception {
                Cursor _cursor = DBUtil.query(WidgetShareDao_Impl.this.database, _statement, false, null);
                try {
                    // Column positions are looked up once per query, before the loop, and reused
                    // for every row; getColumnIndexOrThrow throws if a column is missing from the
                    // result.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryid");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_user_id");
                    int _cursorIndexOfReceiverUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_user_id");
                    int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
                    int _cursorIndexOfHasBeenRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_read");
                    int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
                    int _cursorIndexOfMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
                    int _cursorIndexOfSendMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "send_msg_id");
                    int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
                    // Presized to the cursor's row count so adding rows never has to grow the
                    // list.
                    List<WidgetShareHistory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        Integer _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                        }
                        // The stored type goes through the shared converter. If it returns null,
                        // IllegalStateException ends the whole call instead of skipping one row,
                        // so a single bad type value makes the Flowable fail.
                        MimeType _tmpType = WidgetShareDao_Impl.this.converters.toMimeType(_tmp);
                        if (_tmpType != null) {
                            String _tmpUri;
                            if (_cursor.isNull(_cursorIndexOfUri)) {
                                _tmpUri = null;
                            } else {
                                _tmpUri = _cursor.getString(_cursorIndexOfUri);
                            }
                            String _tmpSenderUserId;
                            if (_cursor.isNull(_cursorIndexOfSenderUserId)) {
                                _tmpSenderUserId = null;
                            } else {
                                _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                            }
                            String _tmpReceiverUserId;
                            if (_cursor.isNull(_cursorIndexOfReceiverUserId)) {
                                _tmpReceiverUserId = null;
                            } else {
                                _tmpReceiverUserId = _cursor.getString(_cursorIndexOfReceiverUserId);
                            }
                            // send_time is read as a Long only when the column is not NULL, so the
                            // converter receives null for a NULL column. A null Date also stops
                            // the call with IllegalStateException.
                            Date _tmpSendTime = WidgetShareDao_Impl.this.converters.toDate(!_cursor.isNull(_cursorIndexOfSendTime) ? Long.valueOf(_cursor.getLong(_cursorIndexOfSendTime)) : null);
                            if (_tmpSendTime != null) {
                                // has_been_read and is_checked become true for any non-zero value;
                                // msg_id and send_msg_id may be null. The constructor arguments
                                // follow the same order in which the insert adapter binds its
                                // columns.
                                WidgetShareHistory _item = new WidgetShareHistory(_tmpId, _tmpType, _tmpUri, _tmpSenderUserId, _tmpReceiverUserId, _tmpSendTime, _cursor.getInt(_cursorIndexOfHasBeenRead) != 0, _cursor.getInt(_cursorIndexOfSendStatus), _cursor.isNull(_cursorIndexOfMsgIds) ? null : _cursor.getString(_cursorIndexOfMsgIds), _cursor.isNull(_cursorIndexOfSendMsgIds) ? null : _cursor.getString(_cursorIndexOfSendMsgIds), _cursor.getInt(_cursorIndexOfChecked) != 0);
                                _result.add(_item);
                            } else {
                                throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null com.widget.pal.livepic.photo.note.widgether.data.MimeType, but it was null.");
                        }
                    }
                    List<WidgetShareHistory> list = _result;
                    return list;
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

    /**
     * Counts unread rows that receiverId received from senderId. The first placeholder is
     * receiver_user_id and the second is sender_user_id, matching the order of the parameters. A
     * null senderId binds NULL, and the count is then 0.
     */
    @Override
    public Single<Integer> countUnreadFromFriend(String receiverId, String senderId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(entryid) FROM widget_share_history WHERE receiver_user_id=? AND sender_user_id=? AND has_been_read = 0", 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, receiverId);
        int _argIndex2 = 2;
        if (senderId == null) {
            _statement.bindNull(_argIndex2);
        } else {
            _statement.bindString(_argIndex2, senderId);
        }
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer _result;
                Cursor _cursor = DBUtil.query(WidgetShareDao_Impl.this.database, _statement, false, null);
                try {
                    if (_cursor.moveToFirst()) {
                        // Same one-row COUNT result as countUnread; rows with a NULL entryid are
                        // left out of the number.
                        _result = _cursor.getInt(0);
                    } else {
                        _result = 0;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    Integer integer = _result;
                    return integer;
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

    /**
     * Sets send_status to 2 on every row whose msg_id equals msgId. The shared statement is
     * acquired and bound before the transaction opens, and it is released only after
     * endTransaction, so the next caller gets a statement that is no longer in use. A null msgId
     * binds NULL and updates nothing.
     */
    @Override
    public Completable markSendFail(final String msgId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // acquire returns the shared compiled statement if it is free and compiles a new
                // one if another caller is holding it. That is why release has to happen in
                // finally: otherwise the shared statement would stay marked as in use after an
                // error.
                SupportSQLiteStatement _stmt = WidgetShareDao_Impl.this.markSendFailStatement.acquire();
                if (msgId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, msgId);
                }
                WidgetShareDao_Impl.this.database.beginTransaction();
                Void _tmp;
                try {
                    // The number of affected rows is discarded, so the Completable completes
                    // normally even when no row had this msg_id.
                    _stmt.executeUpdateDelete();
                    WidgetShareDao_Impl.this.database.setTransactionSuccessful();
                    _tmp = null;
                    return _tmp;
                } finally {
                    WidgetShareDao_Impl.this.database.endTransaction();
                    WidgetShareDao_Impl.this.markSendFailStatement.release(_stmt);
                }
            }
        });
    }

    /**
     * The argument named msgId is bound to receiver_user_id, so this marks as read every row
     * received by that id, whoever sent it. Example: with rows A→B, C→B and B→A and argument B,
     * the first two rows get has_been_read = 1 and B→A does not change.
     */
    @Override
    public Completable markAllRead(final String msgId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement _stmt = WidgetShareDao_Impl.this.markAllReadStatement.acquire();
                if (msgId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, msgId);
                }
                WidgetShareDao_Impl.this.database.beginTransaction();
                Void _tmp;
                try {
                    _stmt.executeUpdateDelete();
                    WidgetShareDao_Impl.this.database.setTransactionSuccessful();
                    _tmp = null;
                    return _tmp;
                } finally {
                    WidgetShareDao_Impl.this.database.endTransaction();
                    WidgetShareDao_Impl.this.markAllReadStatement.release(_stmt);
                }
            }
        });
    }

    /**
     * msgId is bound to sender_user_id and senderId to receiver_user_id, so only the rows going in
     * that one direction are marked read. Example: markConversationRead("A", "B") marks rows A→B
     * as read and leaves B→A unread.
     */
    @Override
    public Completable markConversationRead(final String msgId, final String senderId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement _stmt = WidgetShareDao_Impl.this.markConversationReadStatement.acquire();
                if (msgId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, msgId);
                }
                if (senderId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, senderId);
                }
                WidgetShareDao_Impl.this.database.beginTransaction();
                Void _tmp;
                try {
                    // Runs inside a transaction opened after both arguments are bound. A failure
                    // rolls back the update, and the statement is still released.
                    _stmt.executeUpdateDelete();
                    WidgetShareDao_Impl.this.database.setTransactionSuccessful();
                    _tmp = null;
                    return _tmp;
                } finally {
                    WidgetShareDao_Impl.this.database.endTransaction();
                    WidgetShareDao_Impl.this.markConversationReadStatement.release(_stmt);
                }
            }
        });
    }

    /**
     * Emits every unread row received by receiverUserId and re-emits after any committed write to
     * the table. There is no ORDER BY, so the order of the rows is whatever SQLite returns. Once
     * markAllRead or markConversationRead commits, the next emission no longer contains the rows
     * they marked.
     */
    @Override
    public Flowable<List<WidgetShareHistory>> getUnread(String receiverUserId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_share_history WHERE receiver_user_id=? AND has_been_read = 0", 1);
        int _argIndex = 1;
        if (receiverUserId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, receiverUserId);
        }
        return RxRoom.createFlowable(this.database, false, new String[]{"widget_share_history"}, new Callable<List<WidgetShareHistory>>() {
            @Override
            public List<WidgetShareHistory> call() throws Exception {
                // Opens the cursor at subscription and on each invalidation, not when getUnread is
                // called, so each emission reflects the table at that moment.
                Cursor _cursor = DBUtil.query(WidgetShareDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryid");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_user_id");
                    int _cursorIndexOfReceiverUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_user_id");
                    int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
                    int _cursorIndexOfHasBeenRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_read");
                    int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
                    int _cursorIndexOfMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
                    int _cursorIndexOfSendMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "send_msg_id");
                    int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
                    List<WidgetShareHistory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        Integer _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                        }
                        MimeType _tmpType = WidgetShareDao_Impl.this.converters.toMimeType(_tmp);
                        if (_tmpType != null) {
                            String _tmpUri;
                            if (_cursor.isNull(_cursorIndexOfUri)) {
                                _tmpUri = null;
                            } else {
                                _tmpUri = _cursor.getString(_cursorIndexOfUri);
                            }
                            String _tmpSenderUserId;
                            if (_cursor.isNull(_cursorIndexOfSenderUserId)) {
                                _tmpSenderUserId = null;
                            } else {
                                _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                            }
                            String _tmpReceiverUserId;
                            if (_cursor.isNull(_cursorIndexOfReceiverUserId)) {
                                _tmpReceiverUserId = null;
                            } else {
                                _tmpReceiverUserId = _cursor.getString(_cursorIndexOfReceiverUserId);
                            }
                            Date _tmpSendTime = WidgetShareDao_Impl.this.converters.toDate(!_cursor.isNull(_cursorIndexOfSendTime) ? Long.valueOf(_cursor.getLong(_cursorIndexOfSendTime)) : null);
                            if (_tmpSendTime != null) {
                                WidgetShareHistory _item = new WidgetShareHistory(_tmpId, _tmpType, _tmpUri, _tmpSenderUserId, _tmpReceiverUserId, _tmpSendTime, _cursor.getInt(_cursorIndexOfHasBeenRead) != 0, _cursor.getInt(_cursorIndexOfSendStatus), _cursor.isNull(_cursorIndexOfMsgIds) ? null : _cursor.getString(_cursorIndexOfMsgIds), _cursor.isNull(_cursorIndexOfSendMsgIds) ? null : _cursor.getString(_cursorIndexOfSendMsgIds), _cursor.getInt(_cursorIndexOfChecked) != 0);
                                _result.add(_item);
                            } else {
                                throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null com.widget.pal.livepic.photo.note.widgether.data.MimeType, but it was null.");
                        }
                    }
                    List<WidgetShareHistory> list = _result;
                    return list;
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

    /**
     * Uses the shared deleteByUserStatement, which matches sender_user_id only; rows where msgId
     * is the receiver stay. deleteForUser is the method that removes both sides.
     */
    @Override
    public Completable deleteFromFriend(final String msgId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Every row the friend (msgId) sent goes; a null id deletes nothing.
                SupportSQLiteStatement _stmt = WidgetShareDao_Impl.this.deleteByUserStatement.acquire();
                if (msgId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, msgId);
                }
                WidgetShareDao_Impl.this.database.beginTransaction();
                Void _tmp;
                try {
                    // The delete runs inside its own transaction, and the statement is released
                    // even if the delete throws.
                    _stmt.executeUpdateDelete();
                    WidgetShareDao_Impl.this.database.setTransactionSuccessful();
                    _tmp = null;
                    return _tmp;
                } finally {
                    WidgetShareDao_Impl.this.database.endTransaction();
                    WidgetShareDao_Impl.this.deleteByUserStatement.release(_stmt);
                }
            }
        });
    }

    /**
     * Binds the same msgId to both shared statements before the transaction opens, so the sent-row
     * delete and the received-row delete act on one user id.
     */
    @Override
    public Completable deleteForUser(final String msgId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Every row the user (msgId) sent, and every row the user received
                // (_received), goes in one transaction.
                SupportSQLiteStatement _stmt = WidgetShareDao_Impl.this.deleteByUserStatement.acquire();
                SupportSQLiteStatement _received = WidgetShareDao_Impl.this.deleteByReceiverStatement.acquire();
                if (msgId == null) {
                    _stmt.bindNull(1);
                    _received.bindNull(1);
                } else {
                    _stmt.bindString(1, msgId);
                    _received.bindString(1, msgId);
                }
                WidgetShareDao_Impl.this.database.beginTransaction();
                Void _tmp;
                try {
                    // If the second delete throws, setTransactionSuccessful is skipped and the
                    // first delete is rolled back as well, so the user's rows disappear on both
                    // sides or on neither.
                    _stmt.executeUpdateDelete();
                    _received.executeUpdateDelete();
                    WidgetShareDao_Impl.this.database.setTransactionSuccessful();
                    _tmp = null;
                    return _tmp;
                } finally {
                    WidgetShareDao_Impl.this.database.endTransaction();
                    WidgetShareDao_Impl.this.deleteByUserStatement.release(_stmt);
                    // Each statement is released to its own SharedSQLiteStatement; releasing only
                    // one would leave the other marked in use after every call.
                    WidgetShareDao_Impl.this.deleteByReceiverStatement.release(_received);
                }
            }
        });
    }

    /**
     * One-shot list of every row that userId sent or received, newest send_time first. userId is
     * bound at both positions because each ? is a separate parameter; a null userId binds NULL at
     * both and gives an empty list. getHistoryForUser runs the same query as a Flowable, while
     * this Single emits once and does not follow later writes.
     */
    @Override
    public Single<List<WidgetShareHistory>> loadHistory(String userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_share_history WHERE sender_user_id=? OR receiver_user_id=? ORDER BY send_time DESC", 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        int _argIndex2 = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex2);
        } else {
            _statement.bindString(_argIndex2, userId);
        }
        return RxRoom.createSingle(new Callable<List<WidgetShareHistory>>() {
            @Override
            public List<WidgetShareHistory> call() throws Exception {
                // An empty cursor produces an empty list, not an error; only the single-row
                // readers fail on no match.
                Cursor _cursor = DBUtil.query(WidgetShareDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryid");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_user_id");
                    int _cursorIndexOfReceiverUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_user_id");
                    int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
                    int _cursorIndexOfHasBeenRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_read");
                    int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
                    int _cursorIndexOfMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
                    int _cursorIndexOfSendMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "send_msg_id");
                    int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
                    List<WidgetShareHistory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        Integer _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                        }
                        MimeType _tmpType = WidgetShareDao_Impl.this.converters.toMimeType(_tmp);
                        if (_tmpType != null) {
                            String _tmpUri;
                            if (_cursor.isNull(_cursorIndexOfUri)) {
                                _tmpUri = null;
                            } else {
                                _tmpUri = _cursor.getString(_cursorIndexOfUri);
                            }
                            String _tmpSenderUserId;
                            if (_cursor.isNull(_cursorIndexOfSenderUserId)) {
                                _tmpSenderUserId = null;
                            } else {
                                _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                            }
                            String _tmpReceiverUserId;
                            if (_cursor.isNull(_cursorIndexOfReceiverUserId)) {
                                _tmpReceiverUserId = null;
                            } else {
                                _tmpReceiverUserId = _cursor.getString(_cursorIndexOfReceiverUserId);
                            }
                            Date _tmpSendTime = WidgetShareDao_Impl.this.converters.toDate(!_cursor.isNull(_cursorIndexOfSendTime) ? Long.valueOf(_cursor.getLong(_cursorIndexOfSendTime)) : null);
                            if (_tmpSendTime != null) {
                                WidgetShareHistory _item = new WidgetShareHistory(_tmpId, _tmpType, _tmpUri, _tmpSenderUserId, _tmpReceiverUserId, _tmpSendTime, _cursor.getInt(_cursorIndexOfHasBeenRead) != 0, _cursor.getInt(_cursorIndexOfSendStatus), _cursor.isNull(_cursorIndexOfMsgIds) ? null : _cursor.getString(_cursorIndexOfMsgIds), _cursor.isNull(_cursorIndexOfSendMsgIds) ? null : _cursor.getString(_cursorIndexOfSendMsgIds), _cursor.getInt(_cursorIndexOfChecked) != 0);
                                _result.add(_item);
                            } else {
                                throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null com.widget.pal.livepic.photo.note.widgether.data.MimeType, but it was null.");
                        }
                    }
                    List<WidgetShareHistory> list = _result;
                    return list;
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

    /**
     * Emits the one row received by receiverUserId with the largest send_time. With no such row
     * the Single fails with EmptyResultSetException, since a Single cannot emit null.
     */
    @Override
    public Single<WidgetShareHistory> getLatestReceived(String receiverUserId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_share_history WHERE receiver_user_id=? ORDER BY send_time DESC LIMIT 1", 1);
        int _argIndex = 1;
        if (receiverUserId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, receiverUserId);
        }
        return RxRoom.createSingle(new Callable<WidgetShareHistory>() {
            @Override
            public WidgetShareHistory call() throws Exception {
                WidgetShareHistory _result;
                Cursor _cursor = DBUtil.query(WidgetShareDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryid");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_user_id");
                    int _cursorIndexOfReceiverUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_user_id");
                    int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
                    int _cursorIndexOfHasBeenRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_read");
                    int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
                    int _cursorIndexOfMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
                    int _cursorIndexOfSendMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "send_msg_id");
                    int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
                    // LIMIT 1 leaves at most one row, so only moveToFirst is needed and there is
                    // no loop.
                    if (_cursor.moveToFirst()) {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        Integer _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                        }
                        MimeType _tmpType = WidgetShareDao_Impl.this.converters.toMimeType(_tmp);
                        if (_tmpType != null) {
                            String _tmpUri;
                            if (_cursor.isNull(_cursorIndexOfUri)) {
                                _tmpUri = null;
                            } else {
                                _tmpUri = _cursor.getString(_cursorIndexOfUri);
                            }
                            String _tmpSenderUserId;
                            if (_cursor.isNull(_cursorIndexOfSenderUserId)) {
                                _tmpSenderUserId = null;
                            } else {
                                _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                            }
                            String _tmpReceiverUserId;
                            if (_cursor.isNull(_cursorIndexOfReceiverUserId)) {
                                _tmpReceiverUserId = null;
                            } else {
                                _tmpReceiverUserId = _cursor.getString(_cursorIndexOfReceiverUserId);
                            }
                            Date _tmpSendTime = WidgetShareDao_Impl.this.converters.toDate(!_cursor.isNull(_cursorIndexOfSendTime) ? Long.valueOf(_cursor.getLong(_cursorIndexOfSendTime)) : null);
                            if (_tmpSendTime != null) {
                                // The remaining columns are read into locals here, in the
                                // constructor's order: the two flags count any non-zero value as
                                // true, and msg_id and send_msg_id may be null.
                                boolean _tmpHasBeenRead = _cursor.getInt(_cursorIndexOfHasBeenRead) != 0;
                                int _tmpSendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
                                String _tmpMsgIds = _cursor.isNull(_cursorIndexOfMsgIds) ? null : _cursor.getString(_cursorIndexOfMsgIds);
                                String _tmpSendMsgIds = _cursor.isNull(_cursorIndexOfSendMsgIds) ? null : _cursor.getString(_cursorIndexOfSendMsgIds);
                                boolean _tmpChecked = _cursor.getInt(_cursorIndexOfChecked) != 0;
                                _result = new WidgetShareHistory(_tmpId, _tmpType, _tmpUri, _tmpSenderUserId, _tmpReceiverUserId, _tmpSendTime, _tmpHasBeenRead, _tmpSendStatus, _tmpMsgIds, _tmpSendMsgIds, _tmpChecked);
                            } else {
                                throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null com.widget.pal.livepic.photo.note.widgether.data.MimeType, but it was null.");
                        }
                    } else {
                        // No row: _result stays null, and the check below turns that into
                        // EmptyResultSetException, whose message carries the SQL text.
                        _result = null;
                    }
                    if (_result != null) {
                        WidgetShareHistory widgetShareHistory = _result;
                        return widgetShareHistory;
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

    /**
     * The parameters arrive as receiverUserId, senderUserId, but the first placeholder is
     * sender_user_id, so senderUserId is bound at position 1 and receiverUserId at position 2.
     * Example: getLatestFromFriend("B", "A") returns the newest row A sent to B.
     */
    @Override
    public Single<WidgetShareHistory> getLatestFromFriend(String receiverUserId, String senderUserId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_share_history WHERE sender_user_id=? AND receiver_user_id=? ORDER BY send_time DESC LIMIT 1", 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, senderUserId);
        int _argIndex2 = 2;
        if (receiverUserId == null) {
            _statement.bindNull(_argIndex2);
        } else {
            _statement.bindString(_argIndex2, receiverUserId);
        }
        return RxRoom.createSingle(new Callable<WidgetShareHistory>() {
            @Override
            public WidgetShareHistory call() throws Exception {
                WidgetShareHistory _result;
                Cursor _cursor = DBUtil.query(WidgetShareDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryid");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_user_id");
                    int _cursorIndexOfReceiverUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_user_id");
                    int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
                    int _cursorIndexOfHasBeenRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_read");
                    int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
                    int _cursorIndexOfMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
                    int _cursorIndexOfSendMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "send_msg_id");
                    int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
                    // Only the newest row for the pair is read; when the pair has no rows the
                    // Single fails with EmptyResultSetException from the check below.
                    if (_cursor.moveToFirst()) {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        Integer _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                        }
                        MimeType _tmpType = WidgetShareDao_Impl.this.converters.toMimeType(_tmp);
                        if (_tmpType != null) {
                            String _tmpUri;
                            if (_cursor.isNull(_cursorIndexOfUri)) {
                                _tmpUri = null;
                            } else {
                                _tmpUri = _cursor.getString(_cursorIndexOfUri);
                            }
                            String _tmpSenderUserId;
                            if (_cursor.isNull(_cursorIndexOfSenderUserId)) {
                                _tmpSenderUserId = null;
                            } else {
                                _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                            }
                            String _tmpReceiverUserId;
                            if (_cursor.isNull(_cursorIndexOfReceiverUserId)) {
                                _tmpReceiverUserId = null;
                            } else {
                                _tmpReceiverUserId = _cursor.getString(_cursorIndexOfReceiverUserId);
                            }
                            Date _tmpSendTime = WidgetShareDao_Impl.this.converters.toDate(!_cursor.isNull(_cursorIndexOfSendTime) ? Long.valueOf(_cursor.getLong(_cursorIndexOfSendTime)) : null);
                            if (_tmpSendTime != null) {
                                boolean _tmpHasBeenRead = _cursor.getInt(_cursorIndexOfHasBeenRead) != 0;
                                int _tmpSendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
                                String _tmpMsgIds = _cursor.isNull(_cursorIndexOfMsgIds) ? null : _cursor.getString(_cursorIndexOfMsgIds);
                                String _tmpSendMsgIds = _cursor.isNull(_cursorIndexOfSendMsgIds) ? null : _cursor.getString(_cursorIndexOfSendMsgIds);
                                boolean _tmpChecked = _cursor.getInt(_cursorIndexOfChecked) != 0;
                                _result = new WidgetShareHistory(_tmpId, _tmpType, _tmpUri, _tmpSenderUserId, _tmpReceiverUserId, _tmpSendTime, _tmpHasBeenRead, _tmpSendStatus, _tmpMsgIds, _tmpSendMsgIds, _tmpChecked);
                            } else {
                                throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null com.widget.pal.livepic.photo.note.widgether.data.MimeType, but it was null.");
                        }
                    } else {
                        _result = null;
                    }
                    if (_result != null) {
                        WidgetShareHistory widgetShareHistory = _result;
                        return widgetShareHistory;
                    }
                    // Reached only when moveToFirst found no row, because a row whose type or Date
                    // converts to null has already thrown IllegalStateException.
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

    /**
     * Lists every row received by receiverUserId. ORDER BY send_time with no direction sorts
     * ascending, oldest first, the opposite of the other history readers. Example: send times 300,
     * 100, 200 come back as 100, 200, 300.
     */
    @Override
    public Single<List<WidgetShareHistory>> getReceivedHistory(String receiverUserId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_share_history WHERE receiver_user_id=? ORDER BY send_time", 1);
        int _argIndex = 1;
        if (receiverUserId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, receiverUserId);
        }
        return RxRoom.createSingle(new Callable<List<WidgetShareHistory>>() {
            @Override
            public List<WidgetShareHistory> call() throws Exception {
                Cursor _cursor = DBUtil.query(WidgetShareDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryid");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_user_id");
                    int _cursorIndexOfReceiverUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_user_id");
                    int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
                    int _cursorIndexOfHasBeenRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_read");
                    int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
                    int _cursorIndexOfMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
                    int _cursorIndexOfSendMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "send_msg_id");
                    int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
                    // One Single emission holds all matching rows at once; for a user with many
                    // rows, the whole list is built in memory.
                    List<WidgetShareHistory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        Integer _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                        }
                        MimeType _tmpType = WidgetShareDao_Impl.this.converters.toMimeType(_tmp);
                        if (_tmpType != null) {
                            String _tmpUri;
                            if (_cursor.isNull(_cursorIndexOfUri)) {
                                _tmpUri = null;
                            } else {
                                _tmpUri = _cursor.getString(_cursorIndexOfUri);
                            }
                            String _tmpSenderUserId;
                            if (_cursor.isNull(_cursorIndexOfSenderUserId)) {
                                _tmpSenderUserId = null;
                            } else {
                                _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                            }
                            String _tmpReceiverUserId;
                            if (_cursor.isNull(_cursorIndexOfReceiverUserId)) {
                                _tmpReceiverUserId = null;
                            } else {
                                _tmpReceiverUserId = _cursor.getString(_cursorIndexOfReceiverUserId);
                            }
                            Date _tmpSendTime = WidgetShareDao_Impl.this.converters.toDate(!_cursor.isNull(_cursorIndexOfSendTime) ? Long.valueOf(_cursor.getLong(_cursorIndexOfSendTime)) : null);
                            if (_tmpSendTime != null) {
                                WidgetShareHistory _item = new WidgetShareHistory(_tmpId, _tmpType, _tmpUri, _tmpSenderUserId, _tmpReceiverUserId, _tmpSendTime, _cursor.getInt(_cursorIndexOfHasBeenRead) != 0, _cursor.getInt(_cursorIndexOfSendStatus), _cursor.isNull(_cursorIndexOfMsgIds) ? null : _cursor.getString(_cursorIndexOfMsgIds), _cursor.isNull(_cursorIndexOfSendMsgIds) ? null : _cursor.getString(_cursorIndexOfSendMsgIds), _cursor.getInt(_cursorIndexOfChecked) != 0);
                                _result.add(_item);
                            } else {
                                throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null com.widget.pal.livepic.photo.note.widgether.data.MimeType, but it was null.");
                        }
                    }
                    List<WidgetShareHistory> list = _result;
                    return list;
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

    /**
     * Acquires deleteByUriStatement, binds userId and runs the delete in its own transaction; the
     * statement is released after endTransaction even if the delete throws.
     */
    public Completable deleteFrom(final String userId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement _stmt = WidgetShareDao_Impl.this.deleteByUriStatement.acquire();
                if (userId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, userId);
                }
                WidgetShareDao_Impl.this.database.beginTransaction();
                Void _tmp;
                try {
                    _stmt.executeUpdateDelete();
                    WidgetShareDao_Impl.this.database.setTransactionSuccessful();
                    _tmp = null;
                    return _tmp;
                } finally {
                    WidgetShareDao_Impl.this.database.endTransaction();
                    WidgetShareDao_Impl.this.deleteByUriStatement.release(_stmt);
                }
            }
        });
    }

    /**
     * Deletes the rows whose entryid matches any element's id, using a statement built per call
     * because the number of placeholders depends on the list size. Each element must be a
     * WidgetShareHistory, or the cast in the loop throws ClassCastException before any SQL runs.
     */
    @Override
    public Completable deleteMessages(final ArrayList messageIds) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM widget_share_history WHERE entryid IN (");
                // One ? is appended per element. Example: three elements produce "DELETE FROM
                // widget_share_history WHERE entryid IN (?,?,?)". An empty list produces IN (),
                // which SQLite accepts and which matches no row.
                StringUtil.appendPlaceholders(_stringBuilder, messageIds.size());
                _stringBuilder.append(")");
                SupportSQLiteStatement _stmt = WidgetShareDao_Impl.this.database.compileStatement(_stringBuilder.toString());
                int _argIndex = 1;
                // SQLite parameter indexes start at 1, so the first element goes to index 1 and
                // each later one to the next index. An element with a null id binds NULL, which an
                // IN list never matches, so that element deletes nothing.
                Iterator it = messageIds.iterator();
                while (it.hasNext()) {
                    WidgetShareHistory _item = (WidgetShareHistory) it.next();
                    if (_item.get_id() == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item.get_id());
                    }
                    _argIndex++;
                }
                // The statement is compiled and fully bound before the transaction opens; only the
                // delete itself runs inside the transaction, so an error while binding never
                // leaves a transaction open.
                WidgetShareDao_Impl.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    WidgetShareDao_Impl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    WidgetShareDao_Impl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Emits the eight or fewer newest rows that senderId sent to receiverId, newest first. The
     * parameters arrive receiver first, but senderId is bound first to match the sender_user_id
     * placeholder. Example: with twelve such rows, the eight largest send_time values are emitted,
     * and a new emission follows any committed write.
     */
    @Override
    public Flowable<List<WidgetShareHistory>> getRecentFromSender(String receiverId, String senderId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_share_history WHERE sender_user_id=? AND receiver_user_id=? ORDER BY send_time DESC LIMIT 8", 2);
        int _argIndex = 1;
        if (senderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, senderId);
        }
        int _argIndex2 = 2;
        if (receiverId == null) {
            _statement.bindNull(_argIndex2);
        } else {
            _statement.bindString(_argIndex2, receiverId);
        }
        // Room re-runs call() on every invalidation of widget_share_history, so rows for unrelated
        // pairs changing also produce a new, possibly identical, list.
        return RxRoom.createFlowable(this.database, false, new String[]{"widget_share_history"}, new Callable<List<WidgetShareHistory>>() {
            @Override
            public List<WidgetShareHistory> call() throws Exception {
                Cursor _cursor = DBUtil.query(WidgetShareDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryid");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_user_id");
                    int _cursorIndexOfReceiverUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_user_id");
                    int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
                    int _cursorIndexOfHasBeenRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_read");
                    int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
                    int _cursorIndexOfMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
                    int _cursorIndexOfSendMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "send_msg_id");
                    int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
                    List<WidgetShareHistory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        Integer _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                        }
                        MimeType _tmpType = WidgetShareDao_Impl.this.converters.toMimeType(_tmp);
                        if (_tmpType != null) {
                            String _tmpUri;
                            if (_cursor.isNull(_cursorIndexOfUri)) {
                                _tmpUri = null;
                            } else {
                                _tmpUri = _cursor.getString(_cursorIndexOfUri);
                            }
                            String _tmpSenderUserId;
                            if (_cursor.isNull(_cursorIndexOfSenderUserId)) {
                                _tmpSenderUserId = null;
                            } else {
                                _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                            }
                            String _tmpReceiverUserId;
                            if (_cursor.isNull(_cursorIndexOfReceiverUserId)) {
                                _tmpReceiverUserId = null;
                            } else {
                                _tmpReceiverUserId = _cursor.getString(_cursorIndexOfReceiverUserId);
                            }
                            Date _tmpSendTime = WidgetShareDao_Impl.this.converters.toDate(!_cursor.isNull(_cursorIndexOfSendTime) ? Long.valueOf(_cursor.getLong(_cursorIndexOfSendTime)) : null);
                            if (_tmpSendTime != null) {
                                WidgetShareHistory _item = new WidgetShareHistory(_tmpId, _tmpType, _tmpUri, _tmpSenderUserId, _tmpReceiverUserId, _tmpSendTime, _cursor.getInt(_cursorIndexOfHasBeenRead) != 0, _cursor.getInt(_cursorIndexOfSendStatus), _cursor.isNull(_cursorIndexOfMsgIds) ? null : _cursor.getString(_cursorIndexOfMsgIds), _cursor.isNull(_cursorIndexOfSendMsgIds) ? null : _cursor.getString(_cursorIndexOfSendMsgIds), _cursor.getInt(_cursorIndexOfChecked) != 0);
                                _result.add(_item);
                            } else {
                                throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null com.widget.pal.livepic.photo.note.widgether.data.MimeType, but it was null.");
                        }
                    }
                    List<WidgetShareHistory> list = _result;
                    return list;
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

    /**
     * Live version of loadHistory: the same two-placeholder query over rows userId sent or
     * received, newest first, re-emitted after each committed write to the table. A null userId
     * gives empty lists.
     */
    @Override
    public Flowable<List<WidgetShareHistory>> getHistoryForUser(String userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_share_history WHERE sender_user_id=? OR receiver_user_id=? ORDER BY send_time DESC", 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        int _argIndex2 = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex2);
        } else {
            _statement.bindString(_argIndex2, userId);
        }
        return RxRoom.createFlowable(this.database, false, new String[]{"widget_share_history"}, new Callable<List<WidgetShareHistory>>() {
            @Override
            public List<WidgetShareHistory> call() throws Exception {
                // Each run reads the whole conversation history again; there is no incremental
                // update between emissions.
                Cursor _cursor = DBUtil.query(WidgetShareDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryid");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_user_id");
                    int _cursorIndexOfReceiverUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_user_id");
                    int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
                    int _cursorIndexOfHasBeenRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_read");
                    int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
                    int _cursorIndexOfMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
                    int _cursorIndexOfSendMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "send_msg_id");
                    int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
                    List<WidgetShareHistory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        Integer _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                        }
                        MimeType _tmpType = WidgetShareDao_Impl.this.converters.toMimeType(_tmp);
                        if (_tmpType != null) {
                            String _tmpUri;
                            if (_cursor.isNull(_cursorIndexOfUri)) {
                                _tmpUri = null;
                            } else {
                                _tmpUri = _cursor.getString(_cursorIndexOfUri);
                            }
                            String _tmpSenderUserId;
                            if (_cursor.isNull(_cursorIndexOfSenderUserId)) {
                                _tmpSenderUserId = null;
                            } else {
                                _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                            }
                            String _tmpReceiverUserId;
                            if (_cursor.isNull(_cursorIndexOfReceiverUserId)) {
                                _tmpReceiverUserId = null;
                            } else {
                                _tmpReceiverUserId = _cursor.getString(_cursorIndexOfReceiverUserId);
                            }
                            Date _tmpSendTime = WidgetShareDao_Impl.this.converters.toDate(!_cursor.isNull(_cursorIndexOfSendTime) ? Long.valueOf(_cursor.getLong(_cursorIndexOfSendTime)) : null);
                            if (_tmpSendTime != null) {
                                WidgetShareHistory _item = new WidgetShareHistory(_tmpId, _tmpType, _tmpUri, _tmpSenderUserId, _tmpReceiverUserId, _tmpSendTime, _cursor.getInt(_cursorIndexOfHasBeenRead) != 0, _cursor.getInt(_cursorIndexOfSendStatus), _cursor.isNull(_cursorIndexOfMsgIds) ? null : _cursor.getString(_cursorIndexOfMsgIds), _cursor.isNull(_cursorIndexOfSendMsgIds) ? null : _cursor.getString(_cursorIndexOfSendMsgIds), _cursor.getInt(_cursorIndexOfChecked) != 0);
                                _result.add(_item);
                            } else {
                                throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null com.widget.pal.livepic.photo.note.widgether.data.MimeType, but it was null.");
                        }
                    }
                    List<WidgetShareHistory> list = _result;
                    return list;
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

    /**
     * Emits rows where except is either sender or receiver and send_time is at least maxDate,
     * newest first. maxDate is compared with the epoch milliseconds the insert adapter writes.
     * Example: maxDate 1000 keeps rows at 1000 and 1500, drops one at 999, and emits 1500 before
     * 1000.
     */
    @Override
    public Flowable<List<WidgetShareHistory>> getHistorySince(long maxDate, String except) {
        // The parentheses make the send_time filter apply to both sides of the OR; without them
        // AND would bind only to receiver_user_id=?, and sent rows of any age would match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_share_history WHERE (sender_user_id=? OR receiver_user_id=?) AND send_time >= ? ORDER BY send_time DESC", 3);
        int _argIndex = 1;
        if (except == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, except);
        }
        int _argIndex2 = 2;
        if (except == null) {
            _statement.bindNull(_argIndex2);
        } else {
            _statement.bindString(_argIndex2, except);
        }
        int _argIndex3 = 3;
        // maxDate is a primitive long, so it always binds as a number and needs no null branch.
        _statement.bindLong(_argIndex3, maxDate);
        return RxRoom.createFlowable(this.database, false, new String[]{"widget_share_history"}, new Callable<List<WidgetShareHistory>>() {
            @Override
            public List<WidgetShareHistory> call() throws Exception {
                Cursor _cursor = DBUtil.query(WidgetShareDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryid");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_user_id");
                    int _cursorIndexOfReceiverUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_user_id");
                    int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
                    int _cursorIndexOfHasBeenRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_read");
                    int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
                    int _cursorIndexOfMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
                    int _cursorIndexOfSendMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "send_msg_id");
                    int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
                    List<WidgetShareHistory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        Integer _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                        }
                        MimeType _tmpType = WidgetShareDao_Impl.this.converters.toMimeType(_tmp);
                        if (_tmpType != null) {
                            String _tmpUri;
                            if (_cursor.isNull(_cursorIndexOfUri)) {
                                _tmpUri = null;
                            } else {
                                _tmpUri = _cursor.getString(_cursorIndexOfUri);
                            }
                            String _tmpSenderUserId;
                            if (_cursor.isNull(_cursorIndexOfSenderUserId)) {
                                _tmpSenderUserId = null;
                            } else {
                                _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                            }
                            String _tmpReceiverUserId;
                            if (_cursor.isNull(_cursorIndexOfReceiverUserId)) {
                                _tmpReceiverUserId = null;
                            } else {
                                _tmpReceiverUserId = _cursor.getString(_cursorIndexOfReceiverUserId);
                            }
                            Date _tmpSendTime = WidgetShareDao_Impl.this.converters.toDate(!_cursor.isNull(_cursorIndexOfSendTime) ? Long.valueOf(_cursor.getLong(_cursorIndexOfSendTime)) : null);
                            if (_tmpSendTime != null) {
                                WidgetShareHistory _item = new WidgetShareHistory(_tmpId, _tmpType, _tmpUri, _tmpSenderUserId, _tmpReceiverUserId, _tmpSendTime, _cursor.getInt(_cursorIndexOfHasBeenRead) != 0, _cursor.getInt(_cursorIndexOfSendStatus), _cursor.isNull(_cursorIndexOfMsgIds) ? null : _cursor.getString(_cursorIndexOfMsgIds), _cursor.isNull(_cursorIndexOfSendMsgIds) ? null : _cursor.getString(_cursorIndexOfSendMsgIds), _cursor.getInt(_cursorIndexOfChecked) != 0);
                                _result.add(_item);
                            } else {
                                throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null com.widget.pal.livepic.photo.note.widgether.data.MimeType, but it was null.");
                        }
                    }
                    List<WidgetShareHistory> list = _result;
                    return list;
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

    /**
     * Returns the type of one row with this uri. With several matching rows and no ORDER BY, the
     * query does not say which row's type is used. Fails with EmptyResultSetException when no row
     * has the uri.
     */
    @Override
    public Single<MimeType> getMimeTypeByUri(String uri) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT type FROM widget_share_history WHERE uri=? LIMIT 1", 1);
        int _argIndex = 1;
        if (uri == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uri);
        }
        return RxRoom.createSingle(new Callable<MimeType>() {
            @Override
            public MimeType call() throws Exception {
                MimeType _result = null;
                Cursor _cursor = DBUtil.query(WidgetShareDao_Impl.this.database, _statement, false, null);
                try {
                    if (_cursor.moveToFirst()) {
                        Integer _tmp = null;
                        // Index 0 because the query selects only the type column; a NULL column is
                        // passed to the converter as null.
                        if (!_cursor.isNull(0)) {
                            _tmp = Integer.valueOf(_cursor.getInt(0));
                        }
                        // A null from the converter throws IllegalStateException here, so the
                        // EmptyResultSetException below is reached only when there was no row at
                        // all.
                        _result = WidgetShareDao_Impl.this.converters.toMimeType(_tmp);
                        if (_result == null) {
                            throw new IllegalStateException("Expected non-null com.widget.pal.livepic.photo.note.widgether.data.MimeType, but it was null.");
                        }
                    }
                    if (_result != null) {
                        MimeType mimeType = _result;
                        return mimeType;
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

    /**
     * Sets send_status to 1 on every row whose msg_id equals msgId exactly; getUploadingHistory,
     * which selects status 0, drops those rows on its next emission. A null msgId updates nothing.
     */
    @Override
    public Completable markSendSuccess(final String msgId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement _stmt = WidgetShareDao_Impl.this.markSendSuccessStatement.acquire();
                if (msgId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, msgId);
                }
                WidgetShareDao_Impl.this.database.beginTransaction();
                Void _tmp;
                try {
                    // Affected rows are not counted, so completion does not mean a row existed
                    // with this msg_id.
                    _stmt.executeUpdateDelete();
                    WidgetShareDao_Impl.this.database.setTransactionSuccessful();
                    _tmp = null;
                    return _tmp;
                } finally {
                    WidgetShareDao_Impl.this.database.endTransaction();
                    WidgetShareDao_Impl.this.markSendSuccessStatement.release(_stmt);
                }
            }
        });
    }

    /**
     * Returns rows that senderId sent to receiverId only, newest first; rows going the other way
     * are left out. The parameters arrive receiver first, but senderId is bound at position 1 to
     * match sender_user_id. No match gives an empty list.
     */
    @Override
    public Single<List<WidgetShareHistory>> getConversation(String receiverId, String senderId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_share_history WHERE sender_user_id=? AND receiver_user_id=? ORDER BY send_time DESC", 2);
        int _argIndex = 1;
        if (senderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, senderId);
        }
        int _argIndex2 = 2;
        if (receiverId == null) {
            _statement.bindNull(_argIndex2);
        } else {
            _statement.bindString(_argIndex2, receiverId);
        }
        return RxRoom.createSingle(new Callable<List<WidgetShareHistory>>() {
            @Override
            public List<WidgetShareHistory> call() throws Exception {
                Cursor _cursor = DBUtil.query(WidgetShareDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryid");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_user_id");
                    int _cursorIndexOfReceiverUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_user_id");
                    int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
                    int _cursorIndexOfHasBeenRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_read");
                    int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
                    int _cursorIndexOfMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
                    int _cursorIndexOfSendMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "send_msg_id");
                    int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
                    List<WidgetShareHistory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        Integer _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                        }
                        MimeType _tmpType = WidgetShareDao_Impl.this.converters.toMimeType(_tmp);
                        if (_tmpType != null) {
                            String _tmpUri;
                            if (_cursor.isNull(_cursorIndexOfUri)) {
                                _tmpUri = null;
                            } else {
                                _tmpUri = _cursor.getString(_cursorIndexOfUri);
                            }
                            String _tmpSenderUserId;
                            if (_cursor.isNull(_cursorIndexOfSenderUserId)) {
                                _tmpSenderUserId = null;
                            } else {
                                _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                            }
                            String _tmpReceiverUserId;
                            if (_cursor.isNull(_cursorIndexOfReceiverUserId)) {
                                _tmpReceiverUserId = null;
                            } else {
                                _tmpReceiverUserId = _cursor.getString(_cursorIndexOfReceiverUserId);
                            }
                            Date _tmpSendTime = WidgetShareDao_Impl.this.converters.toDate(!_cursor.isNull(_cursorIndexOfSendTime) ? Long.valueOf(_cursor.getLong(_cursorIndexOfSendTime)) : null);
                            if (_tmpSendTime != null) {
                                WidgetShareHistory _item = new WidgetShareHistory(_tmpId, _tmpType, _tmpUri, _tmpSenderUserId, _tmpReceiverUserId, _tmpSendTime, _cursor.getInt(_cursorIndexOfHasBeenRead) != 0, _cursor.getInt(_cursorIndexOfSendStatus), _cursor.isNull(_cursorIndexOfMsgIds) ? null : _cursor.getString(_cursorIndexOfMsgIds), _cursor.isNull(_cursorIndexOfSendMsgIds) ? null : _cursor.getString(_cursorIndexOfSendMsgIds), _cursor.getInt(_cursorIndexOfChecked) != 0);
                                _result.add(_item);
                            } else {
                                throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null com.widget.pal.livepic.photo.note.widgether.data.MimeType, but it was null.");
                        }
                    }
                    List<WidgetShareHistory> list = _result;
                    return list;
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

    /**
     * Returns a list even though LIMIT 1 caps it at one element; an unknown msgId gives an empty
     * list rather than an error. The match is exact equality, unlike searchByMsgId.
     */
    @Override
    public Single<List<WidgetShareHistory>> getByMsgId(String msgId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_share_history WHERE msg_id=? LIMIT 1", 1);
        int _argIndex = 1;
        if (msgId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, msgId);
        }
        return RxRoom.createSingle(new Callable<List<WidgetShareHistory>>() {
            @Override
            public List<WidgetShareHistory> call() throws Exception {
                Cursor _cursor = DBUtil.query(WidgetShareDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryid");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_user_id");
                    int _cursorIndexOfReceiverUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_user_id");
                    int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
                    int _cursorIndexOfHasBeenRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_read");
                    int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
                    int _cursorIndexOfMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
                    int _cursorIndexOfSendMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "send_msg_id");
                    int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
                    // Presized from the cursor count, which LIMIT 1 keeps at 0 or 1.
                    List<WidgetShareHistory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        Integer _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                        }
                        MimeType _tmpType = WidgetShareDao_Impl.this.converters.toMimeType(_tmp);
                        if (_tmpType != null) {
                            String _tmpUri;
                            if (_cursor.isNull(_cursorIndexOfUri)) {
                                _tmpUri = null;
                            } else {
                                _tmpUri = _cursor.getString(_cursorIndexOfUri);
                            }
                            String _tmpSenderUserId;
                            if (_cursor.isNull(_cursorIndexOfSenderUserId)) {
                                _tmpSenderUserId = null;
                            } else {
                                _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                            }
                            String _tmpReceiverUserId;
                            if (_cursor.isNull(_cursorIndexOfReceiverUserId)) {
                                _tmpReceiverUserId = null;
                            } else {
                                _tmpReceiverUserId = _cursor.getString(_cursorIndexOfReceiverUserId);
                            }
                            Date _tmpSendTime = WidgetShareDao_Impl.this.converters.toDate(!_cursor.isNull(_cursorIndexOfSendTime) ? Long.valueOf(_cursor.getLong(_cursorIndexOfSendTime)) : null);
                            if (_tmpSendTime != null) {
                                WidgetShareHistory _item = new WidgetShareHistory(_tmpId, _tmpType, _tmpUri, _tmpSenderUserId, _tmpReceiverUserId, _tmpSendTime, _cursor.getInt(_cursorIndexOfHasBeenRead) != 0, _cursor.getInt(_cursorIndexOfSendStatus), _cursor.isNull(_cursorIndexOfMsgIds) ? null : _cursor.getString(_cursorIndexOfMsgIds), _cursor.isNull(_cursorIndexOfSendMsgIds) ? null : _cursor.getString(_cursorIndexOfSendMsgIds), _cursor.getInt(_cursorIndexOfChecked) != 0);
                                _result.add(_item);
                            } else {
                                throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null com.widget.pal.livepic.photo.note.widgether.data.MimeType, but it was null.");
                        }
                    }
                    List<WidgetShareHistory> list = _result;
                    return list;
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

    /**
     * Treats query as a LIKE pattern, so callers must add wildcards themselves: "ab%" matches
     * msg_id values that start with ab, and "ab" alone only an exact match. SQLite's LIKE ignores
     * case for ASCII letters by default. No ORDER BY, so the row order is not fixed.
     */
    @Override
    public Single<List<WidgetShareHistory>> searchByMsgId(String query) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_share_history WHERE msg_id LIKE ?", 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        return RxRoom.createSingle(new Callable<List<WidgetShareHistory>>() {
            @Override
            public List<WidgetShareHistory> call() throws Exception {
                Cursor _cursor = DBUtil.query(WidgetShareDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryid");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_user_id");
                    int _cursorIndexOfReceiverUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_user_id");
                    int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
                    int _cursorIndexOfHasBeenRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_read");
                    int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
                    int _cursorIndexOfMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
                    int _cursorIndexOfSendMsgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "send_msg_id");
                    int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
                    // An empty result is an empty list, and a null pattern binds NULL, which
                    // matches nothing.
                    List<WidgetShareHistory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        Integer _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfType));
                        }
                        MimeType _tmpType = WidgetShareDao_Impl.this.converters.toMimeType(_tmp);
                        if (_tmpType != null) {
                            String _tmpUri;
                            if (_cursor.isNull(_cursorIndexOfUri)) {
                                _tmpUri = null;
                            } else {
                                _tmpUri = _cursor.getString(_cursorIndexOfUri);
                            }
                            String _tmpSenderUserId;
                            if (_cursor.isNull(_cursorIndexOfSenderUserId)) {
                                _tmpSenderUserId = null;
                            } else {
                                _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                            }
                            String _tmpReceiverUserId;
                            if (_cursor.isNull(_cursorIndexOfReceiverUserId)) {
                                _tmpReceiverUserId = null;
                            } else {
                                _tmpReceiverUserId = _cursor.getString(_cursorIndexOfReceiverUserId);
                            }
                            Date _tmpSendTime = WidgetShareDao_Impl.this.converters.toDate(!_cursor.isNull(_cursorIndexOfSendTime) ? Long.valueOf(_cursor.getLong(_cursorIndexOfSendTime)) : null);
                            if (_tmpSendTime != null) {
                                WidgetShareHistory _item = new WidgetShareHistory(_tmpId, _tmpType, _tmpUri, _tmpSenderUserId, _tmpReceiverUserId, _tmpSendTime, _cursor.getInt(_cursorIndexOfHasBeenRead) != 0, _cursor.getInt(_cursorIndexOfSendStatus), _cursor.isNull(_cursorIndexOfMsgIds) ? null : _cursor.getString(_cursorIndexOfMsgIds), _cursor.isNull(_cursorIndexOfSendMsgIds) ? null : _cursor.getString(_cursorIndexOfSendMsgIds), _cursor.getInt(_cursorIndexOfChecked) != 0);
                                _result.add(_item);
                            } else {
                                throw new IllegalStateException("Expected non-null java.sql.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null com.widget.pal.livepic.photo.note.widgether.data.MimeType, but it was null.");
                        }
                    }
                    List<WidgetShareHistory> list = _result;
                    return list;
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

    /**
     * Emits rows sent by currentUserId whose send_status is still 0, a value neither mark method
     * writes, newest first. Because the Flowable re-queries after each committed write, a row
     * leaves the list once markSendSuccess or markSendFail changes its status.
     */
    @Override
    public Flowable<List<WidgetShareHistory>> getUploadingHistory(String currentUserId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_share_history WHERE sender_user_id=? AND send_status = 0 ORDER BY send_time DESC", 1);
        if (currentUserId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, currentUserId);
        }
        return RxRoom.createFlowable(this.database, false, new String[]{"widget_share_history"}, new Callable<List<WidgetShareHistory>>() {
            @Override
            public List<WidgetShareHistory> call() throws Exception {
                Cursor _cursor = DBUtil.query(WidgetShareDao_Impl.this.database, _statement, false, null);
                try {
                    // Each row is built by reading columns by name in constructor argument order,
                    // the same order in which the insert adapter binds them.
                    List<WidgetShareHistory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new WidgetShareHistory(
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "entryid")),
                                WidgetShareDao_Impl.this.converters.toMimeType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type"))),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "uri")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sender_user_id")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_user_id")),
                                WidgetShareDao_Impl.this.converters.toDate(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "send_time"))),
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_read")) != 0,
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "send_status")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "send_msg_id")),
                                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked")) != 0));
                    }
                    // The list is returned as built; Room emits it on subscription and again after
                    // each invalidation of the table.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As in the other readers, the pooled query goes back to Room only when this callable
            // is collected, because the Flowable may still re-run it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
