/*
 * Keeps only the deleted widget-share records received by the current user and, if any remain,
 * loads that user's widgets from the local database on an IO thread. The loaded list goes to
 * DeletedShareWidgetsConsumer with the kept records, the widget, share and friend-record DAOs, and
 * the context. Query errors go to WidgetListErrorConsumer.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import android.annotation.SuppressLint;
import android.content.Context;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.FriendRecordDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetShareDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;

import java.util.ArrayList;

import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("CheckResult")
public final class WidgetUtilsKt {
    public static final void updateWidgetOnDeleteIfNeed(Context context, String currentUserId, ArrayList<WidgetShareHistory> deletedWidgetShareHistoryList) {
        final ArrayList<WidgetShareHistory> deletedHistoryList = new ArrayList<>();
        for (WidgetShareHistory history : deletedWidgetShareHistoryList) {
            // Null-safe equality: a null receiver id matches only a null currentUserId.
            if (Intrinsics.areEqual(history.getReceiverUserId(), currentUserId)) {
                deletedHistoryList.add(history);
            }
        }
        // Returns before opening the database when no deleted record targets this user.
        if (deletedHistoryList.isEmpty()) {
            return;
        }
        WidgetDatabase widgetDatabase = WidgetDatabase.Companion.getDatabase(context);
        final WidgetDao widgetDao = widgetDatabase.widgetDao();
        final WidgetShareDao shareDao = widgetDatabase.widgetShareDao();
        final FriendRecordDao friendRecordDao = widgetDatabase.friendRecordDao();
        // The returned Disposable is not kept, which is why CheckResult is suppressed on the
        // class.
        widgetDao.getWidgetsByUserId(currentUserId).subscribeOn(Schedulers.io()).subscribe(new DeletedShareWidgetsConsumer<>(deletedHistoryList, shareDao, currentUserId, friendRecordDao, widgetDao, context), WidgetListErrorConsumer.INSTANCE);
    }
}
