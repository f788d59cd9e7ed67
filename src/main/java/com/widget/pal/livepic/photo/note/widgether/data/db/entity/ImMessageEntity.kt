package com.widget.pal.livepic.photo.note.widgether.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 消息实体，以消息ID为主键
 */
@Entity(tableName = "message")
data class ImMessageEntity(
    @PrimaryKey
    @ColumnInfo(name = "msg_id")
    var msgId: String,
)
