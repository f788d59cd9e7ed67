package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.AccountActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteAccountDialog;

/**
 * The account screen's listener of ConfirmDeleteAccountDialog (ViewClickDispatcher 1): only the
 * confirmation reaches the presenter, which deletes the account.
 */
public final class DeleteAccountConfirmListener implements ConfirmDeleteAccountDialog.Listener {
    public final AccountActivity activity;

    public DeleteAccountConfirmListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void delete() {
        activity.presenter.logout();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onCancel() {
    }
}
