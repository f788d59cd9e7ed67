package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import android.content.Context;

import androidx.room.rxjava3.EmptyResultSetException;

import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler for a friend-bound widget's query.
 */
final class LatestFriendShareErrorConsumer<T> implements Consumer {
    public final Context $context;
    public final WidgetDao $widgetDao;
    public final WidgetEntity $widgetEntity;

    public LatestFriendShareErrorConsumer(WidgetDao widgetDao, WidgetEntity widgetEntity, Context context) {
        this.$widgetDao = widgetDao;
        this.$widgetEntity = widgetEntity;
        this.$context = context;
    }

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        // No share is left from this friend, so the path is cleared. The empty widget keeps the
        // friend id and stays bound to that friend. Other errors are dropped.
        if (it instanceof EmptyResultSetException) {
            this.$widgetDao.updateShowPath(this.$widgetEntity.getWidgetId(), null).blockingAwait();
            MyWidgetProvider.showEmptyWidget(this.$context, this.$widgetEntity.getWidgetId(), this.$widgetEntity.getFriendUserId());
        }
    }
}
