package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import android.content.Context;

import androidx.room.rxjava3.EmptyResultSetException;

import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler for the newest-received query of a widget with no bound friend.
 */
final class LatestReceivedShareErrorConsumer<T> implements Consumer {
    public final Context $context;
    public final WidgetDao $widgetDao;
    public final WidgetEntity $widgetEntity;

    public LatestReceivedShareErrorConsumer(WidgetDao widgetDao, WidgetEntity widgetEntity, Context context) {
        this.$widgetDao = widgetDao;
        this.$widgetEntity = widgetEntity;
        this.$context = context;
    }

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        // Room's RxJava Single reports a query with no row as EmptyResultSetException. With
        // nothing left to show, the path is cleared and the empty widget is drawn. Other errors
        // leave the widget unchanged.
        if (it instanceof EmptyResultSetException) {
            this.$widgetDao.updateShowPath(this.$widgetEntity.getWidgetId(), null).blockingAwait();
            MyWidgetProvider.showEmptyWidget(this.$context, this.$widgetEntity.getWidgetId(), this.$widgetEntity.getFriendUserId());
        }
    }
}
