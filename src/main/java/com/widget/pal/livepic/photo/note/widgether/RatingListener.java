/*
 * Only the rate action does anything; dismissing or cancelling the dialog leaves the account
 * screen unchanged.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.AccountActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.RatingBestDialog;

/**
 * The account screen's listener of RatingBestDialog (ClickRouter 2): rating goes to the store page.
 */
public final class RatingListener implements RatingBestDialog.Listener {
    public final AccountActivity activity;

    public RatingListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRateOnGooglePlay() {
        // The running app's own package name picks the store page, so the page shown is this
        // app's.
        Preconditions2.openGooglePlay(activity, activity.getPackageName());
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onCancel() {
    }
}
