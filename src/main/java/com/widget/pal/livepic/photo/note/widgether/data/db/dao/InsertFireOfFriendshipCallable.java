/*
 * Callable that FireOfFriendshipDao_Impl.insertAll wraps in a Completable; it inserts all given
 * entities in one transaction and returns null, which the Completable ignores.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FireOfFriendshipEntity;

import java.util.concurrent.Callable;

class InsertFireOfFriendshipCallable implements Callable {
    public final FireOfFriendshipDao_Impl dao;
    public final FireOfFriendshipEntity[] entities;

    public InsertFireOfFriendshipCallable(FireOfFriendshipDao_Impl dao, FireOfFriendshipEntity[] entities) {
        super();
        this.dao = dao;
        this.entities = entities;
    }

    public Object call() throws Exception {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfFireOfFriendshipEntity.insert(this.entities);
            // Without this mark endTransaction rolls back, so a throw from any insert discards the
            // whole batch.
            this.dao.__db.setTransactionSuccessful();
        }
        finally {
            this.dao.__db.endTransaction();
        }

        return null;
    }
}
