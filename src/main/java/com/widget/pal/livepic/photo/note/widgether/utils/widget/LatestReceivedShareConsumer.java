package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import android.content.Context;

import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.FriendRecordDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success handler for the newest received share, used for a widget with no bound friend.
 */
final class LatestReceivedShareConsumer<T> implements Consumer {
    public final Context $context;
    public final String $currentUserId;
    public final FriendRecordDao $friendRecordDao;
    public final WidgetDao $widgetDao;
    public final WidgetEntity $widgetEntity;

    public LatestReceivedShareConsumer(WidgetEntity widgetEntity, FriendRecordDao friendRecordDao, String str, WidgetDao widgetDao, Context context) {
        this.$widgetEntity = widgetEntity;
        this.$friendRecordDao = friendRecordDao;
        this.$currentUserId = str;
        this.$widgetDao = widgetDao;
        this.$context = context;
    }

    @Override
    public final void accept(Object o) {
        WidgetShareHistory lastSpecificFriendWidgetShareHistory = (WidgetShareHistory) o;
        // If the sender differs from the widget's stored friend id, the friend record is loaded
        // for its avatar and the widget is rebound to that sender.
        if (!Intrinsics.areEqual(this.$widgetEntity.getFriendUserId(), lastSpecificFriendWidgetShareHistory.getSenderUserId())) {
            this.$friendRecordDao.findFriendRecord(this.$currentUserId, lastSpecificFriendWidgetShareHistory.getSenderUserId()).subscribeOn(Schedulers.io()).subscribe(new NewSenderRebindConsumer<>(this.$widgetDao, this.$widgetEntity, lastSpecificFriendWidgetShareHistory, this.$context), new NewSenderLookupErrorConsumer<>(this.$widgetDao, this.$widgetEntity, lastSpecificFriendWidgetShareHistory, this.$context));
            return;
        }
        // Same sender: only the show path changes, and no avatar is passed.
        this.$widgetDao.updateShowPath(this.$widgetEntity.getWidgetId(), lastSpecificFriendWidgetShareHistory.getUri()).blockingAwait();
        MyWidgetProvider.updateWidget(this.$widgetEntity.getWidgetId(), -1, this.$context, null, lastSpecificFriendWidgetShareHistory.getUri(), lastSpecificFriendWidgetShareHistory.getType() == MimeType.VIDEO);
    }
}
