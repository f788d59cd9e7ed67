/*
 * Forwards the sign-out confirmation dialog's choices to an account screen. Only a confirmed
 * sign-out does anything, by calling the screen's presenter; dismissing or cancelling the dialog
 * has no effect.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.AccountActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmSignOutDialog;

public final class AccountSignOutListener implements ConfirmSignOutDialog.Listener {
    public final AccountActivity activity;

    public AccountSignOutListener( AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSignOut() {
        this.activity.presenter.signOut();
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onCancel() {

    }

}
