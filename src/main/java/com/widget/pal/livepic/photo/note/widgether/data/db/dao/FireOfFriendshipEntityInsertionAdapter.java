/*
 * Binds a FireOfFriendshipEntity to the insert that FireOfFriendshipDao_Impl.insertAll runs. Room
 * compiles the SQL from createQuery and calls bind per entity, filling the four placeholders in
 * column order.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FireOfFriendshipEntity;

import java.util.Date;

class FireOfFriendshipEntityInsertionAdapter extends EntityInsertionAdapter<FireOfFriendshipEntity> {
    public final FireOfFriendshipDao_Impl dao;

    public FireOfFriendshipEntityInsertionAdapter(FireOfFriendshipDao_Impl dao, WidgetDatabase database) {
        super(database);
        this.dao = dao;
    }

    public String createQuery() {
        // nullif(?, 0) writes NULL instead of 0 for id, so id 0 is treated as unset; any other id,
        // say 7, is written as is and replaces an existing row 7.
        return "INSERT OR REPLACE INTO `fire_of_friendship` (`id`,`user_id`,`friend_user_id`,`upload_time`) VALUES (nullif(?, 0),?,?,?)";
    }

    public void bind(SupportSQLiteStatement statement, FireOfFriendshipEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUserId() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, entity.getUserId());
        }

        if (entity.getFriendUserId() == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, entity.getFriendUserId());
        }

        Date uploadTime = entity.getUploadTime();
        // getTime gives epoch milliseconds, the unit Converters.toDate turns back; a null date
        // stores NULL, which the DAO's read rejects.
        Long timestamp = uploadTime != null ? Long.valueOf(uploadTime.getTime()) : null;
        if (timestamp == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindLong(4, timestamp.longValue());
        }
    }
}
