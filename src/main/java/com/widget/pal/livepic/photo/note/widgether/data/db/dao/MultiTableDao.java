/*
 * Looks up the avatar URL of the friend who shared a given media URI with the current user. It
 * picks one matching sender from the share history, then joins that sender to the friend records.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Single;

@Dao
public interface MultiTableDao {
    /**
     * Neither subquery has an ORDER BY, so if several shares match, which single sender is picked
     * is not defined by the query.
     */
    @Query("WITH taget_friend_user_id AS " +
            "(SELECT sender_user_id FROM widget_share_history " +
            "WHERE widget_share_history.uri=:mediaUriStr " +
            "AND " +
            "widget_share_history.receiver_user_id=:currentUserId " +
            "LIMIT 1)" +
            "SELECT friend_avatar_url FROM friend_record " +
            "INNER JOIN taget_friend_user_id " +
            "ON friend_record.friend_user_id = taget_friend_user_id.sender_user_id " +
            "LIMIT 1")
    Single<String> findFriendAvatarUrl(String currentUserId, String mediaUriStr);
}
