package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.widget.pal.livepic.photo.note.widgether.data.db.entity.ImMessageEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/**
 * The ids of sent IM messages whose delivery report has arrived.
 */
@Dao
public interface MessageDao {
    /**
     * An id already stored is replaced, so a repeated report keeps one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertMessages(ImMessageEntity... messages);

    /**
     * How many of these ids have a stored report.
     */
    @Query("SELECT COUNT(msg_id) FROM message WHERE msg_id IN (:msgIds)")
    Single<Integer> countMessagesByIds(List<String> msgIds);

    @Query("SELECT COUNT(msg_id) FROM message WHERE msg_id IN (:msgIds)")
    Flowable<Integer> countMessagesByIdsFlowable(List<String> msgIds);
}
