/*
 * Deletes every share-history row of the presenter's user once the delete-all dialog is confirmed,
 * then redraws affected widgets. A copy of the "all" list is taken before the delete so the widget
 * update still sees which items went. The DAO call runs on the io scheduler, its completion
 * reaches the presenter on the main thread through PresenterCallback kind 1, and failures go to
 * ErrorConsumer kind 2.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.WidgetShareHistoryPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetShareHistoryActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteDialog;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetUtilsKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The delete-all form of ConfirmDeleteDialog (ClickAction): on confirm, the current user's whole
 * share history is deleted and the widgets that showed one of its items are redrawn; the screen's
 * history query then shows the empty list.
 */
public final class DeleteAllConfirmListener implements ConfirmDeleteDialog.Listener {
    public final WidgetShareHistoryActivity activity;

    public DeleteAllConfirmListener(WidgetShareHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        WidgetShareHistoryPresenter presenter = activity.presenter;
        // Null when the history query has not delivered yet; the widget update then gets an empty
        // list.
        List<WidgetShareHistory> all = presenter.historyByFriend.get("all");
        // A copy keeps the deleted rows fixed for the deferred doOnComplete even if the
        // presenter's list changes later.
        ArrayList<WidgetShareHistory> deleted = all == null ? new ArrayList<>() : new ArrayList<>(all);
        (presenter.widgetShareDao = WidgetDatabase.Companion.getDatabase(activity).widgetShareDao())
                .deleteForUser(presenter.userId)
                .doOnComplete(() -> WidgetUtilsKt.updateWidgetOnDeleteIfNeed(activity.getApplicationContext(), presenter.userId, deleted))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PresenterCallback(presenter, 1), new ErrorConsumer(2));
        // Logged as soon as the delete is started, whether or not it later completes.
        Analytics.logEvent("received_history_page_click", "delete_done");
    }

    @Override
    public void onDismiss() {
    }
}
