package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.AccountPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.AccountActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FilePickActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SignActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteAccountDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmSignOutDialog;

/**
 * Click listener whose action is chosen by kind; target must be the type that kind casts to.
 */
public final class ClickListenerJ implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListenerJ(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1: { // account screen: add a widget, or open My Widgets when there are some
                AccountPresenter presenter = ((AccountActivity) target).presenter;
                presenter.addWidgetPending = true;
                presenter.addWidgetIfNeeded();
                return;
            }
            case 2: // file pick: back
                ((FilePickActivity) target).finish();
                return;
            case 3: // sign-in screen: the hidden test login, with the test account's number
                ((SignActivity) target).presenter.signInWithPhone(Test.USER_ID);
                return;
            case 4: { // delete-account dialog: cancel
                ConfirmDeleteAccountDialog dialog = (ConfirmDeleteAccountDialog) target;
                if (dialog.listener != null) {
                    dialog.listener.onCancel();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            default: { // sign-out dialog: sign out
                ConfirmSignOutDialog dialog = (ConfirmSignOutDialog) target;
                if (dialog.listener != null) {
                    dialog.listener.onSignOut();
                }
                dialog.dismissAllowingStateLoss();
            }
        }
    }
}
