/*
 * Handles the delete dialog for one friend on the share-history screen. On confirm, it copies the
 * items that friend shared out of the presenter's map. It removes the friend record and then that
 * friend's share entries, and passes the copied items to the widget updater once both deletions
 * finish. Completion reaches the presenter on the main thread, and an analytics event is logged.
 * Cancelling or dismissing changes nothing.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.WidgetShareHistoryPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetShareHistoryActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteDialog;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetUtilsKt;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DeleteConfirmListener implements ConfirmDeleteDialog.Listener {

    public final  WidgetShareHistoryActivity activity;
    public final  FriendRecord record;

    public DeleteConfirmListener(WidgetShareHistoryActivity activity, FriendRecord record) {
        this.activity = activity;
        this.record = record;
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onConfirm() {
        int pageIndex = WidgetShareHistoryActivity.ZERO_OFFSET;
        WidgetShareHistoryPresenter presenter = activity.presenter;
        // Delete the friend's record and what the friend sent off the main thread, move the widgets
        // that showed one of those items on, and observe the result on the main thread
        List<WidgetShareHistory> sent = presenter.historyByFriend.get(record.getFriendUserId());
        // The copy is taken at confirm time, so the widget update receives the items as they were
        // then. A friend with no entry yields an empty list.
        ArrayList<WidgetShareHistory> deleted = sent == null ? new ArrayList<>() : new ArrayList<>(sent);
        // The DAO fetched here replaces presenter.friendRecordDao. With andThen, the share
        // deletion starts only after the friend-record deletion completes, and it does not run if
        // that deletion fails.
        Completable deleteTask = (presenter.friendRecordDao = WidgetDatabase.Companion.getDatabase(presenter.getView()).friendRecordDao())
                .deleteByFriendUserId(record.getFriendUserId())
                .andThen(presenter.widgetShareDao.deleteFromFriend(record.getFriendUserId()))
                .doOnComplete(() -> WidgetUtilsKt.updateWidgetOnDeleteIfNeed(activity.getApplicationContext(), presenter.userId, deleted))
                .subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Completable observed = deleteTask.observeOn(mainThread);
        // Success goes to a callback bound to the presenter; failures go to a separate error
        // consumer.
        PresenterCallback onComplete = new PresenterCallback(presenter, 1);
        ErrorConsumer onError = new ErrorConsumer(2);
        observed.subscribe(onComplete, onError);
        // Logged right after subscribing, so the event fires before the deletion has finished.
        Analytics.logEvent("received_history_detail_page_click", "delete_done");
    }

    @Override
    public final void onDismiss() {

    }
}
