package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.WidgetShareHistoryPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetShareHistoryActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteDialog;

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
        int pageIndex = WidgetShareHistoryActivity.pageIndex;
        WidgetShareHistoryPresenter presenter = activity.presenter;
        // Delete the friend's records off the main thread and observe the result on the main thread
        CompletableTask deleteTask = (presenter.friendRecordDao = WidgetDatabase.Companion.getDatabase(presenter.getContext()).friendRecordDao())
                .deleteByFriendUserId(record.getFriendUserId()).subscribeOn(RxSchedulers.IO);
        RxScheduler mainThread = MainThreadSchedulers.mainThread();
        RxCompletable observed = new ObserveOnCompletable(deleteTask, mainThread);
        PresenterCallback onComplete = new PresenterCallback(presenter, 1);
        ErrorHandler onError = new ErrorHandler(2);
        observed.subscribe(new CallbackObserver(onComplete, onError));
        Analytics.logEvent("received_history_detail_page_click", "delete_done");
    }

    @Override
    public final void onDismiss() {

    }
}
