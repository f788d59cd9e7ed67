/*
 * Callable behind FireOfFriendshipDao_Impl.updateUploadTime. It acquires the DAO's shared UPDATE
 * statement, binds the new time and the two ids, and runs it in a transaction. The finally block
 * ends the transaction and hands the statement back even when the update throws.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class UpdateUploadTimeCallable implements Callable {
    public final FireOfFriendshipDao_Impl dao;
    public final String friendUserId;
    public final String relativeUserId;
    public final long uploadTime;

    public UpdateUploadTimeCallable(FireOfFriendshipDao_Impl dao, long uploadTime, String relativeUserId, String friendUserId) {
        super();
        this.dao = dao;
        this.uploadTime = uploadTime;
        this.relativeUserId = relativeUserId;
        this.friendUserId = friendUserId;
    }

    public Object call() throws Exception {
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfUpdateUploadTime.acquire();
        // Positions follow the SQL text: 1 is upload_time, 2 user_id, 3 friend_user_id, not the
        // constructor's argument order.
        statement.bindLong(1, this.uploadTime);
        // A null id binds NULL, which never matches in the WHERE clause, so no rows change and the
        // call still completes.
        if (this.relativeUserId == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, this.relativeUserId);
        }

        if (this.friendUserId == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, this.friendUserId);
        }

        this.dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
        }
        finally {
            this.dao.__db.endTransaction();
            // Releasing lets the next call reuse this compiled statement rather than compile a new
            // one.
            this.dao.__preparedStmtOfUpdateUploadTime.release(statement);
        }

        return null;
    }
}
