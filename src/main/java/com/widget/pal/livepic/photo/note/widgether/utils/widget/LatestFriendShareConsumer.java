package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import android.content.Context;

import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success handler for a friend-bound widget. It points the widget at that friend's newest
 * remaining share, keeps the friend binding and passes no avatar.
 */
final class LatestFriendShareConsumer<T> implements Consumer {
    public final Context $context;
    public final WidgetDao $widgetDao;
    public final WidgetEntity $widgetEntity;

    public LatestFriendShareConsumer(WidgetDao widgetDao, WidgetEntity widgetEntity, Context context) {
        this.$widgetDao = widgetDao;
        this.$widgetEntity = widgetEntity;
        this.$context = context;
    }

    @Override
    public final void accept(Object o) {
        WidgetShareHistory lastSpecificFriendWidgetShareHistory = (WidgetShareHistory) o;
        this.$widgetDao.updateShowPath(this.$widgetEntity.getWidgetId(), lastSpecificFriendWidgetShareHistory.getUri()).blockingAwait();
        MyWidgetProvider.updateWidget(this.$widgetEntity.getWidgetId(), -1, this.$context, null, lastSpecificFriendWidgetShareHistory.getUri(), lastSpecificFriendWidgetShareHistory.getType() == MimeType.VIDEO);
    }
}
