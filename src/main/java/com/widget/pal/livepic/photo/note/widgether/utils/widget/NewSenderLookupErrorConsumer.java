package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import android.content.Context;

import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A failed friend lookup (the sender has no friend record) still moves the widget on to the new
 * sender's share, drawn without an avatar.
 */
final class NewSenderLookupErrorConsumer<T> implements Consumer {
    public final Context $context;
    public final WidgetDao $widgetDao;
    public final WidgetEntity $widgetEntity;
    public final WidgetShareHistory $lastSpecificFriendWidgetShareHistory;

    public NewSenderLookupErrorConsumer(WidgetDao widgetDao, WidgetEntity widgetEntity, WidgetShareHistory widgetShareHistory, Context context) {
        this.$widgetDao = widgetDao;
        this.$widgetEntity = widgetEntity;
        this.$lastSpecificFriendWidgetShareHistory = widgetShareHistory;
        this.$context = context;
    }

    @Override
    public final void accept(Object o) {
        this.$widgetDao.updateFriendAndShowPath(this.$widgetEntity.getWidgetId(), this.$lastSpecificFriendWidgetShareHistory.getSenderUserId(), this.$lastSpecificFriendWidgetShareHistory.getUri()).blockingAwait();
        MyWidgetProvider.updateWidget(this.$widgetEntity.getWidgetId(), -1, this.$context, null, this.$lastSpecificFriendWidgetShareHistory.getUri(), this.$lastSpecificFriendWidgetShareHistory.getType() == MimeType.VIDEO);
    }
}
