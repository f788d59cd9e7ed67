/*
 * Holds one share-history row in the Room table widget_share_history and can also travel through
 * an Android Parcel. Room builds rows through the primary constructor, since both secondary
 * constructors carry @Ignore. writeToParcel and CREATOR must handle the fields in the same fixed
 * order, because the fields are read back by position.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.widget.pal.livepic.photo.note.widgether.data.MimeType
import java.sql.Date
import java.util.UUID

@Entity(tableName = "widget_share_history")
data class WidgetShareHistory(
    @PrimaryKey
    @ColumnInfo(name = "entryid")
    var _id: String = UUID.randomUUID().toString(),

    @ColumnInfo(name = "type")
    var type: MimeType = MimeType.IMAGE,

    @ColumnInfo(name = "uri")
    var uri: String,

    @ColumnInfo(name = "sender_user_id")
    var senderUserId: String,

    @ColumnInfo(name = "receiver_user_id")
    var receiverUserId: String,

    @ColumnInfo(name = "send_time")
    var sendTime: Date = Date(System.currentTimeMillis()),

    @ColumnInfo(name = "has_been_read")
    var hasBeenRead: Boolean = false,

    @ColumnInfo(name = "send_status")
    var sendStatus: Int = 0,

    @ColumnInfo(name = "msg_id")
    var msgIds: String = "",

    @ColumnInfo(name = "send_msg_id")
    var sendMsgIds: String = "",

    @ColumnInfo(name = "is_checked")
    var isChecked: Boolean = false,
) : Parcelable {
    /**
     * Wraps epoch milliseconds in java.sql.Date and leaves the id, status, read flag and checked
     * flag at their defaults, so the id is a fresh random UUID.
     */
    @Ignore
    constructor(
        uri: String,
        msgIds: String,
        senderUserId: String,
        receiverUserId: String,
        sendTime: Long,
        mimeType: MimeType
    ) : this(
        type = mimeType,
        uri = uri,
        senderUserId = senderUserId,
        receiverUserId = receiverUserId,
        sendTime = Date(sendTime),
        msgIds = msgIds
    )

    /**
     * Like the constructor above but also sets hasBeenRead; msgIds comes after sendTime here, so
     * positional String arguments must match the overload being called.
     */
    @Ignore
    constructor(
        uri: String,
        senderUserId: String,
        receiverUserId: String,
        sendTime: Long,
        msgIds: String,
        mimeType: MimeType,
        hasBeenRead: Boolean,
    ) : this(
        type = mimeType,
        uri = uri,
        senderUserId = senderUserId,
        receiverUserId = receiverUserId,
        sendTime = Date(sendTime),
        hasBeenRead = hasBeenRead,
        msgIds = msgIds
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)
        // The enum is stored by name and rebuilt with valueOf, which throws
        // IllegalArgumentException if the name is unknown.
        out.writeString(type.name)
        out.writeString(uri)
        out.writeString(senderUserId)
        out.writeString(receiverUserId)
        // sendTime goes through Java serialization and is cast back to Date on read.
        out.writeSerializable(sendTime)
        // Booleans are written as 1 or 0 and read back as != 0.
        out.writeInt(if (hasBeenRead) 1 else 0)
        out.writeInt(sendStatus)
        out.writeString(msgIds)
        out.writeString(sendMsgIds)
        out.writeInt(if (isChecked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetShareHistory> = object :
                Parcelable.Creator<WidgetShareHistory> {

            // Reads values in the order they were written and passes them to the primary
            // constructor by position; a null string makes !! throw.
            override fun createFromParcel(parcel: Parcel) = WidgetShareHistory(
                parcel.readString()!!,
                MimeType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<WidgetShareHistory>(size)
        }
    }
}
