/*
 * Room entity for the friend_record table, holding one friend's profile, FCM token and
 * friendship-fire timestamp for a user. Rows are keyed by friend_user_id, so the random entryId
 * column is not the key.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Because friend_user_id is the only primary key, the same friend stored for two different users
 * would occupy a single row.
 */
@Entity(tableName = "friend_record")
data class FriendRecord(
    @ColumnInfo(name = "entryid")
    var entryId: String = UUID.randomUUID().toString(),

    @ColumnInfo(name = "user_id")
    var userId: String,

    @ColumnInfo(name = "friend_user_id")
    @PrimaryKey
    var friendUserId: String,

    // The friend's FCM token
    @ColumnInfo(name = "friend_fcm_token")
    var friendFcmToken: String,

    @ColumnInfo(name = "friend_avatar_url")
    var friendAvatarUrl: String,

    @ColumnInfo(name = "friend_nick_name")
    var friendNickName: String,

    // Friendship fire time (timestamp)
    @ColumnInfo(name = "friendship_fire_time")
    var friendshipFireTime: Long,

    // Creation time
    @ColumnInfo(name = "create_time")
    var createTime: String
) {
    /**
     * Room ignores this empty no-argument form. All fields must be filled before insert, because
     * every such instance shares the empty key and gets only a random entryId.
     */
    @Ignore
    constructor() : this(UUID.randomUUID().toString(), "", "", "", "", "", 0, "")
}
