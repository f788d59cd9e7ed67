/*
 * Routes a view's click to one of eight actions by kind: sharing from the account screen,
 * cancelling the avatar crop, registration, a tutorial toggle, and the confirm buttons of four
 * dialogs. Each dialog case calls its listener only when one is set and then dismisses with state
 * loss allowed, so the dialog closes even without a listener. There is no case 1, so kind 1 or any
 * unmatched value reaches the default satisfaction-dialog branch.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Intent;
import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.AccountActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.ClipRoundImageActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SetNameActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.TutorialActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.AddFriendErrorDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteFriendDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.FriendshipFireDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.SatisfactionDialog;

/**
 * Click listener whose action is chosen by kind; target must be the type that kind casts to.
 */
public final class AddFriendErrorClickListener implements View.OnClickListener {
    /**
     * The screen or dialog acted on; it is cast by kind at click time, so it must match the kind
     * it was paired with.
     */
    public final Object target;
    /**
     * Selects the case; values other than 2 to 8 run the default branch.
     */
    public final int kind;

    public AddFriendErrorClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2: { // account screen: share the app's store page
                AccountActivity activity = (AccountActivity) target;
                // The shared text is a Play Store link built from getPackageName, so it always
                // matches the running app's package id.
                Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // createChooser always shows the share picker, titled with the app name, instead
                // of going straight to a default share target.
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
                return;
            }
            case 3: // avatar crop: cancel
                ((ClipRoundImageActivity) target).finish();
                return;
            case 4: // set-name screen: next registers the user
                ((SetNameActivity) target).presenter.register();
                return;
            case 5: // tutorial: fold or unfold the edit section
                TutorialActivity.toggleEditGroup((TutorialActivity) target);
                return;
            case 6: { // add-friend error dialog: ok
                AddFriendErrorDialog dialog = (AddFriendErrorDialog) target;
                if (dialog.listener != null) {
                    dialog.listener.onConfirm();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 7: { // delete-friend dialog: delete
                ConfirmDeleteFriendDialog dialog = (ConfirmDeleteFriendDialog) target;
                if (dialog.listener != null) {
                    // The dialog passes itself, so the listener can read the dialog's state before
                    // it is dismissed on the next step.
                    dialog.listener.onDeleteFriend(dialog);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 8: { // friendship streak dialog: ok
                FriendshipFireDialog dialog = (FriendshipFireDialog) target;
                if (dialog.listener != null) {
                    // As in case 7, the listener gets the dialog and runs before the dismissal.
                    dialog.listener.onFireConfirmed(dialog);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            default: { // satisfaction dialog: not satisfied
                SatisfactionDialog dialog = (SatisfactionDialog) target;
                if (dialog.listener != null) {
                    // The negative answer is reported before the dismissal, the same order as the
                    // positive answer in AddExpandClickListener.
                    dialog.listener.onNegativeAnswer();
                }
                dialog.dismissAllowingStateLoss();
            }
        }
    }
}
