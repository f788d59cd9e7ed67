package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.WidgetShareHistoryPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetShareHistoryActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteDialog;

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
        // Delete the friend's records off the main thread and observe the result on the main thread
        Completable deleteTask = (presenter.friendRecordDao = WidgetDatabase.Companion.getDatabase(presenter.getView()).friendRecordDao())
                .deleteByFriendUserId(record.getFriendUserId()).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Completable observed = deleteTask.observeOn(mainThread);
        PresenterCallback onComplete = new PresenterCallback(presenter, 1);
        ErrorConsumer onError = new ErrorConsumer(2);
        observed.subscribe(onComplete, onError);
        Analytics.logEvent("received_history_detail_page_click", "delete_done");
    }

    @Override
    public final void onDismiss() {

    }
}
