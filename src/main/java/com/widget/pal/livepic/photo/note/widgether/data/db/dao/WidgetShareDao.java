package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface WidgetShareDao {

    /**
     * The bound is inclusive: an entry sent exactly at time is returned.
     */
    @Query("SELECT * FROM widget_share_history WHERE (sender_user_id=:currentUserId OR receiver_user_id=:currentUserId) AND send_time >= :time ORDER BY send_time DESC")
    Flowable<List<WidgetShareHistory>> getHistorySince(long time, String currentUserId);

    @Query("SELECT * FROM widget_share_history WHERE sender_user_id=:currentUserId OR receiver_user_id=:currentUserId ORDER BY send_time DESC")
    Single<List<WidgetShareHistory>> loadHistory(String currentUserId);

    @Query("SELECT * FROM widget_share_history WHERE sender_user_id=:currentUserId OR receiver_user_id=:currentUserId ORDER BY send_time DESC")
    Flowable<List<WidgetShareHistory>> getHistoryForUser(String currentUserId);

    @Query("SELECT * FROM widget_share_history WHERE receiver_user_id=:currentUserId ORDER BY send_time DESC LIMIT 1")
    Single<WidgetShareHistory> getLatestReceived(String currentUserId);

    @Query("SELECT * FROM widget_share_history WHERE sender_user_id=:friendUserId AND receiver_user_id=:currentUserId ORDER BY send_time DESC LIMIT 1")
    Single<WidgetShareHistory> getLatestFromFriend(String currentUserId, String friendUserId);

    /**
     * Oldest first, unlike the other history queries.
     */
    @Query("SELECT * FROM widget_share_history WHERE receiver_user_id=:currentUserId ORDER BY send_time")
    Single<List<WidgetShareHistory>> getReceivedHistory(String currentUserId);

    @Query("SELECT COUNT(entryid) FROM widget_share_history WHERE receiver_user_id=:currentUserId AND has_been_read = 0")
    Single<Integer> countUnread(String currentUserId);

    @Query("SELECT COUNT(entryid) FROM widget_share_history WHERE receiver_user_id=:currentUserId AND sender_user_id=:friendUserId AND has_been_read = 0")
    Single<Integer> countUnreadFromFriend(String currentUserId, String friendUserId);

    @Query("SELECT * FROM widget_share_history WHERE receiver_user_id=:currentUserId AND has_been_read = 0")
    Flowable<List<WidgetShareHistory>> getUnread(String currentUserId);

    /**
     * Only the eight newest received entries.
     */
    @Query("SELECT * FROM widget_share_history WHERE receiver_user_id=:currentUserId ORDER BY send_time DESC LIMIT 8")
    Flowable<List<WidgetShareHistory>> getRecentReceived(String currentUserId);

    @Query("SELECT * FROM widget_share_history WHERE sender_user_id=:senderUserId AND receiver_user_id=:currentUserId ORDER BY send_time DESC LIMIT 8")
    Flowable<List<WidgetShareHistory>> getRecentFromSender(String senderUserId, String currentUserId);

    @Query("SELECT * FROM widget_share_history WHERE sender_user_id=:senderUserId AND receiver_user_id=:currentUserId ORDER BY send_time DESC")
    Single<List<WidgetShareHistory>> getConversation(String senderUserId, String currentUserId);

    /**
     * Only the sender-to-current-user direction is marked read.
     */
    @Query("UPDATE widget_share_history SET has_been_read = 1 WHERE sender_user_id=:senderUserId AND receiver_user_id=:currentUserId")
    Completable markConversationRead(final String senderUserId, final String currentUserId);

    @Query("UPDATE widget_share_history SET has_been_read = 1 WHERE receiver_user_id=:currentUserId")
    Completable markAllRead(String currentUserId);

    /**
     * LIKE treats % and _ in the argument as wildcards, so a plain id matches only itself;
     * SQLite's LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM widget_share_history WHERE msg_id LIKE :msgId")
    Single<List<WidgetShareHistory>> searchByMsgId(String msgId);

    /**
     * Yields a list of at most one row, empty when no message has this id.
     */
    @Query("SELECT * FROM widget_share_history WHERE msg_id=:msgId LIMIT 1")
    Single<List<WidgetShareHistory>> getByMsgId(String msgId);

    @Query("UPDATE widget_share_history SET send_status = 1 WHERE msg_id = :msgIds")
    Completable markSendSuccess(final String msgIds);

    @Query("UPDATE widget_share_history SET send_status = 2 WHERE msg_id = :msgIds")
    Completable markSendFail(final String msgIds);

    /**
     * The current user's sends still uploading (send_status 0), newest first.
     */
    @Query("SELECT * FROM widget_share_history WHERE sender_user_id=:currentUserId AND send_status = 0 ORDER BY send_time DESC")
    Flowable<List<WidgetShareHistory>> getUploadingHistory(String currentUserId);

    /**
     * Without ORDER BY, which row's type is returned is unspecified when several rows share a uri.
     */
    @Query("SELECT type FROM widget_share_history WHERE uri=:uri LIMIT 1")
    Single<MimeType> getMimeTypeByUri(String uri);

    /**
     * Rows are matched by primary key.
     */
    @Delete
    Completable deleteMessages(ArrayList<WidgetShareHistory> messages);

    /**
     * Removes only what the friend sent; entries the current user sent to that friend remain.
     */
    @Query("DELETE FROM widget_share_history WHERE sender_user_id =:friendUserId")
    Completable deleteFromFriend(String friendUserId);

    /**
     * Clears both directions, as sender or receiver.
     */
    @Query("DELETE FROM widget_share_history WHERE receiver_user_id=:userId OR sender_user_id =:userId")
    Completable deleteForUser(String userId);

    /**
     * REPLACE deletes any row with a clashing key and inserts the new one, so re-inserting a known
     * entry overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(WidgetShareHistory... history);
}
