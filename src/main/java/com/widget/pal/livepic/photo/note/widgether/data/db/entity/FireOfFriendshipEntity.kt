package com.widget.pal.livepic.photo.note.widgether.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.sql.Date

/**
 * "友谊之火"记录表
 */
@Entity(tableName = "fire_of_friendship")
data class FireOfFriendshipEntity(
    // 主键，自增
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int,

    // 用户ID
    @ColumnInfo(name = "user_id")
    var userId: String,

    // 朋友用户ID
    @ColumnInfo(name = "friend_user_id")
    var friendUserId: String,

    // 上传时间
    @ColumnInfo(name = "upload_time")
    var uploadTime: Date = Date(System.currentTimeMillis())
) {
    @Ignore
    constructor(
        userId: String,
        friendUserId: String,
        uploadTime: Long
    ) : this(
        id = 0,
        userId = userId,
        friendUserId = friendUserId,
        uploadTime = Date(uploadTime)
    )
}
