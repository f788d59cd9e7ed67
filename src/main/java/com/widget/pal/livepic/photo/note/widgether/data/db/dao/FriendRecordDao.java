/*
 * Room DAO over friend_record, queried by the owning user_id or by friend_user_id. findByUserId
 * returns a Flowable that Room re-emits when the table changes, while the other reads are one-shot
 * Singles. Inserts replace on conflict.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface FriendRecordDao {

    @Query("SELECT * FROM friend_record WHERE user_id=:relativeUserId")
    public Flowable<List<FriendRecord>> findByUserId(String relativeUserId);

    @Query("SELECT * FROM friend_record WHERE friend_user_id=:friendUserId")
    public Single<List<FriendRecord>> findByFriendUserId(String friendUserId);

    /**
     * With LIMIT 1 and a Single, no matching row makes the Single error instead of emitting null.
     */
    @Query("SELECT * FROM friend_record WHERE user_id=:currentUserId AND friend_user_id=:friendUserId LIMIT 1")
    Single<FriendRecord> findFriendRecord(String currentUserId, String friendUserId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(ArrayList<FriendRecord> friendRecords);

    /**
     * With no ORDER BY, which row supplies the URL is not fixed when the friend appears under
     * several users.
     */
    @Query("SELECT friend_avatar_url FROM friend_record WHERE friend_user_id=:friendUserId LIMIT 1")
    Single<String> findFriendAvatarUrl(String friendUserId);

    /**
     * Removes the friend from every user's records, not only the current user's.
     */
    @Query("DELETE FROM friend_record WHERE friend_user_id=:friendUserId")
    Completable deleteByFriendUserId(String friendUserId);
}
