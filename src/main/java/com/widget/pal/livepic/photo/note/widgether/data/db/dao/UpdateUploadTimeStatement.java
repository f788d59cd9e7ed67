/*
 * Reusable UPDATE that sets upload_time for one user and friend pair; UpdateUploadTimeCallable
 * acquires and releases it per call.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;

class UpdateUploadTimeStatement extends SharedSQLiteStatement {
    public UpdateUploadTimeStatement(WidgetDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "UPDATE fire_of_friendship SET upload_time =? WHERE user_id=? AND friend_user_id =?";
    }
}
