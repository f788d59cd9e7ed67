package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import android.content.Context;

import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Applies a share from a new sender. It stores the sender as the widget's friend together with the
 * share uri, then redraws with that friend's avatar.
 */
final class NewSenderRebindConsumer<T> implements Consumer {
    public final Context $context;
    public final WidgetDao $widgetDao;
    public final WidgetEntity $widgetEntity;
    public final WidgetShareHistory $lastSpecificFriendWidgetShareHistory;

    public NewSenderRebindConsumer(WidgetDao widgetDao, WidgetEntity widgetEntity, WidgetShareHistory widgetShareHistory, Context context) {
        this.$widgetDao = widgetDao;
        this.$widgetEntity = widgetEntity;
        this.$lastSpecificFriendWidgetShareHistory = widgetShareHistory;
        this.$context = context;
    }

    @Override
    public final void accept(Object o) {
        FriendRecord friend = (FriendRecord) o;
        this.$widgetDao.updateFriendAndShowPath(this.$widgetEntity.getWidgetId(), this.$lastSpecificFriendWidgetShareHistory.getSenderUserId(), this.$lastSpecificFriendWidgetShareHistory.getUri()).blockingAwait();
        // The video flag comes from the share type. The database write comes first, so the stored
        // row already matches what is drawn.
        MyWidgetProvider.updateWidget(this.$widgetEntity.getWidgetId(), -1, this.$context, friend.getFriendAvatarUrl(), this.$lastSpecificFriendWidgetShareHistory.getUri(), this.$lastSpecificFriendWidgetShareHistory.getType() == MimeType.VIDEO);
    }
}
