/*
 * Room entity for the widget table, linking a home-screen widget id to a user, a friend, the path
 * the widget currently shows, and an intercept flag.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.sql.Date

@Entity(
    tableName = "widget",
    indices = [
        Index(value = ["widget_id"], unique = true)
    ]
)
data class WidgetEntity(
    // 主键
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int,
    // 用户id
    @ColumnInfo(name = "user_id")
    var userId: String?,
    // 朋友 用户id
    @ColumnInfo(name = "friend_user_id")
    var friendUserId: String?,
    // 小部件id
    @ColumnInfo(name = "widget_id")
    var widgetId: Int,
    // 创建时间
    @ColumnInfo(name = "create_time")
    var createTime: Date = Date(
        System.currentTimeMillis(),
    ),
    // 当前显示的路径
    @ColumnInfo(name = "current_show_path")
    var currentShowPath: String?,
    // 是否拦截
    @ColumnInfo("is_intercept")
    var isIntercept: Boolean,
) {
    /**
     * Room ignores this convenience constructor. Id 0 lets Room generate the key, the creation
     * time is set to now, and the show path starts as an empty string rather than null.
     */
    @Ignore
    constructor(
        userId: String,
        friendUserId: String,
        widgetId: Int,
        isIntercept: Boolean,
    ) : this(
        0,
        userId,
        friendUserId,
        widgetId,
        Date(System.currentTimeMillis()),
        "",
        isIntercept
    )
}
