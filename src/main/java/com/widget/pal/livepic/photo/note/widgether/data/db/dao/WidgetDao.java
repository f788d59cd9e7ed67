/*
 * Declares Room operations on the widget table. They insert or replace widgets, list a user's
 * widgets newest first, and update or delete rows by widget_id. Listing is offered either as a
 * one-shot Single or as a Flowable that emits again whenever the table changes.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Completable;

import java.util.List;

@Dao
public interface WidgetDao {
    /**
     * With REPLACE, a row conflicting on a key or unique column is deleted and the new one
     * written, instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertWidgets(WidgetEntity... widgets);

    @Query("SELECT * FROM widget WHERE user_id=:relativeUserId ORDER BY create_time DESC")
    Single<List<WidgetEntity>> getWidgetsByUserId(String relativeUserId);

    /**
     * Same SQL as getWidgetsByUserId, but observed rather than read once.
     */
    @Query("SELECT * FROM widget WHERE user_id=:relativeUserId ORDER BY create_time DESC")
    Flowable<List<WidgetEntity>> observeWidgetsByUserId(String relativeUserId);

    /**
     * Only rows whose user_id is exactly '' are assigned to userId. Rows already owned and rows
     * with NULL user_id stay unchanged.
     */
    @Query("UPDATE widget SET user_id = :userId  WHERE user_id =''")
    Completable updateUserId(String userId);

    @Query("UPDATE widget SET friend_user_id=:friendUserId, current_show_path = :path  WHERE widget_id = :widgetId")
    Completable updateFriendAndShowPath(int widgetId, String friendUserId, String path);

    @Query("UPDATE widget SET current_show_path = :path  WHERE widget_id = :widgetId")
    Completable updateShowPath(int widgetId, String path);

    /**
     * Returning a list means an absent id yields an empty list instead of an error.
     */
    @Query("SELECT * FROM widget WHERE widget_id=:widgetId")
    Single<List<WidgetEntity>> getWidgetById(int widgetId);

    /**
     * An id that matches no row deletes nothing and still completes.
     */
    @Query("DELETE FROM widget WHERE widget_id =:widgetId")
    Completable deleteWidget(int widgetId);
}
