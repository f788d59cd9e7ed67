package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import android.content.Context;
import android.text.TextUtils;

import com.widget.pal.livepic.photo.note.widgether.data.db.dao.FriendRecordDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetShareDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * For each widget of the current user, checks whether it shows a deleted share and, if so, loads a
 * replacement.
 */
final class DeletedShareWidgetsConsumer<T> implements Consumer {
    public final Context $context;
    public final String $currentUserId;
    public final FriendRecordDao $friendRecordDao;
    public final List<WidgetShareHistory> $deletedHistoryList;
    public final WidgetDao $widgetDao;
    public final WidgetShareDao $shareDao;

    public DeletedShareWidgetsConsumer(ArrayList<WidgetShareHistory> list, WidgetShareDao widgetShareDao, String str, FriendRecordDao friendRecordDao, WidgetDao widgetDao, Context context) {
        this.$deletedHistoryList = list;
        this.$shareDao = widgetShareDao;
        this.$currentUserId = str;
        this.$friendRecordDao = friendRecordDao;
        this.$widgetDao = widgetDao;
        this.$context = context;
    }

    @Override
    public final void accept(Object o) {
        List<WidgetEntity> widgetList = (List<WidgetEntity>) o;
        for (WidgetEntity widgetEntity : widgetList) {
            // Find a deleted share that this widget is currently showing.
            WidgetShareHistory lastSpecificFriendWidgetShareHistory = null;
            for (WidgetShareHistory history : this.$deletedHistoryList) {
                // Matching is by uri against the widget's current show path. The first matching
                // deleted share wins, and widgets with no match are left untouched.
                if (Intrinsics.areEqual(widgetEntity.getCurrentShowPath(), history.getUri())) {
                    lastSpecificFriendWidgetShareHistory = history;
                    break;
                }
            }
            if (lastSpecificFriendWidgetShareHistory != null) {
                // A widget with no friend takes the newest share received from anyone. A
                // friend-bound widget takes only the newest share from that friend, so its binding
                // never changes here. Each query runs on io on its own, with no order across
                // widgets.
                if (TextUtils.isEmpty(widgetEntity.getFriendUserId())) {
                    this.$shareDao.getLatestReceived(this.$currentUserId).subscribeOn(Schedulers.io()).subscribe(new LatestReceivedShareConsumer<>(widgetEntity, this.$friendRecordDao, this.$currentUserId, this.$widgetDao, this.$context), new LatestReceivedShareErrorConsumer<>(this.$widgetDao, widgetEntity, this.$context));
                } else {
                    WidgetShareDao widgetShareDao = this.$shareDao;
                    String currentUserId = this.$currentUserId;
                    String friendUserId = widgetEntity.getFriendUserId();
                    widgetShareDao.getLatestFromFriend(currentUserId, friendUserId).subscribeOn(Schedulers.io()).subscribe(new LatestFriendShareConsumer<>(this.$widgetDao, widgetEntity, this.$context), new LatestFriendShareErrorConsumer<>(this.$widgetDao, widgetEntity, this.$context));
                }
            }
        }
    }
}
