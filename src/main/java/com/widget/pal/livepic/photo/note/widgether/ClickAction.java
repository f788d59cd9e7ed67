/*
 * Handles a click with behaviour chosen by the action code given at construction. Code 0 asks the
 * account presenter for an invitation code, and 1 starts Google sign-in. Any other code opens a
 * delete confirmation on the share-history screen. Each path then logs an analytics event with its
 * page and button names.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.text.TextUtils;
import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.AccountPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.SignPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.WidgetShareHistoryPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.AccountActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SignActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetShareHistoryActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteDialog;

public final class ClickAction implements View.OnClickListener {
    public final int action;
    public final BaseActivity activity;

    /**
     * The activity must match the action code: 0 needs an AccountPresenter, 1 a SignPresenter, and
     * any other value a WidgetShareHistoryActivity. Otherwise a cast in onClick throws
     * ClassCastException.
     */
    public ClickAction(BaseActivity baseActivity, int action) {
        this.action = action;
        this.activity = baseActivity;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        BaseActivity baseActivity = this.activity;
        switch (action) {
            case 0:
                int accountInit = AccountActivity.defaultRequestCode;
                ((AccountPresenter) baseActivity.presenter).fetchInvitationCode();
                Analytics.logEvent("account_page_click", "friends");
                return;
            case 1:
                int signInit = SignActivity.DEFAULT_CODE;
                ((SignPresenter) baseActivity.presenter).signInWithGoogle();
                Analytics.logEvent("sign_in_page_click", "with_google");
                return;
            default:
                // Every code other than 0 and 1 comes here, so the cast assumes the history
                // screen.
                WidgetShareHistoryActivity shareHistoryActivity = (WidgetShareHistoryActivity) baseActivity;
                int historyInit = WidgetShareHistoryActivity.ZERO_OFFSET;
                WidgetShareHistoryPresenter widgetShareHistoryPresenter = shareHistoryActivity.presenter;
                FriendRecord friend = shareHistoryActivity.friendAdapter.selectedRecord;
                // A friend that is selected and has a non-empty user id gets a dialog for that
                // friend's history only. With no such friend, control falls through to the dialog
                // for all history.
                if (friend != null && !TextUtils.isEmpty(friend.getFriendUserId())) {
                    WidgetShareHistoryActivity historyActivity = widgetShareHistoryPresenter.getView();
                    // getClass() on the returned view throws NullPointerException if the presenter
                    // has no view.
                    historyActivity.getClass();
                    String friendAvatarUrl = friend.getFriendAvatarUrl();
                    String friendNickName = friend.getFriendNickName();
                    DeleteConfirmListener listener = new DeleteConfirmListener(historyActivity, friend);
                    ConfirmDeleteDialog dialog = new ConfirmDeleteDialog();
                    dialog.avatarUrl = friendAvatarUrl;
                    dialog.friendName = friendNickName;
                    dialog.listener = listener;
                    // The two dialogs use different fragment tags, so the fragment manager can
                    // tell them apart. Both branches log the same "clear_all" label.
                    dialog.show(historyActivity.getSupportFragmentManager(), "ConfirmDeleteDialog");
                    Analytics.logEvent("received_history_page_click", "clear_all");
                    return;
                }
                WidgetShareHistoryActivity historyActivity = widgetShareHistoryPresenter.getView();
                historyActivity.getClass();
                DeleteAllConfirmListener allListener = new DeleteAllConfirmListener(historyActivity);
                ConfirmDeleteDialog dialog = new ConfirmDeleteDialog();
                // The delete-all dialog gets no avatar or name, only the flag and its listener.
                dialog.deleteAllHistory = true;
                dialog.listener = allListener;
                dialog.show(historyActivity.getSupportFragmentManager(), "ConfirmAllHistoryDeleteDialog");
                Analytics.logEvent("received_history_page_click", "clear_all");
                return;
        }
    }
}
