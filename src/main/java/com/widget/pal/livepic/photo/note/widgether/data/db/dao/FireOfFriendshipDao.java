/*
 * Room DAO for fire_of_friendship rows keyed by a user and friend id pair. The lookup returns
 * every row for the pair, inserts replace on conflict, and the update rewrites upload_time for the
 * pair. Each call returns an RxJava type whose database work runs on subscription.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FireOfFriendshipEntity;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Completable;

import java.util.List;

@Dao
public interface FireOfFriendshipDao {


    @Query("SELECT * FROM fire_of_friendship WHERE user_id=:relativeUserId AND friend_user_id =:friendUserId")
    public Single<List<FireOfFriendshipEntity>> findByUserIds(String relativeUserId, String friendUserId);

    /**
     * REPLACE deletes and rewrites a row whose key already exists instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(FireOfFriendshipEntity... fireOfFriendship);

    /**
     * Changes every row matching the pair; uploadTime is epoch milliseconds, the unit
     * Converters.toDate reads back.
     */
    @Query("UPDATE fire_of_friendship SET upload_time =:uploadTime WHERE user_id=:relativeUserId AND friend_user_id =:friendUserId")
    Completable updateUploadTime(String relativeUserId, long uploadTime, String friendUserId);
}
