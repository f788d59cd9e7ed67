package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.AccountActivity;

/**
 * Click listener chosen by kind; 1: the account screen's add-friend button fetches the invitation
 * code, which opens the friend pages.
 */
public final class ClickListenerA implements View.OnClickListener {
    public final AccountActivity target;
    public final int kind;

    public ClickListenerA(AccountActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        target.presenter.fetchInvitationCode();
    }
}
