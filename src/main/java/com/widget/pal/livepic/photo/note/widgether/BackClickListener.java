/*
 * Routes a click to one of five actions by kind, for the account, player and tutorial screens and
 * the delete and rating dialogs. Case 1 builds an EditNameDialog that opens on the presenter's
 * current nickname and passes on only a saved name. The default branch reads the star count from
 * the rating bar and picks the listener call from it.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;

import androidx.annotation.NonNull;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.AccountActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.PlayerActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.TutorialActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.EditNameDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.RatingDialog;

/**
 * Click listener whose action is chosen by kind; target must be the type that kind casts to.
 */
public final class BackClickListener implements View.OnClickListener {
    /**
     * The screen or dialog acted on; it is cast by kind at click time.
     */
    public final Object target;
    /**
     * Only 1, 2, 3 and 6 have their own case; every other value runs the rating-dialog branch.
     */
    public final int kind;

    public BackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1: { // account screen: edit the nickname
                AccountActivity activity = (AccountActivity) target;
                EditNameDialog dialog = new EditNameDialog();
                // Only onNameSaved acts; dismiss and cancel leave the nickname unchanged.
                dialog.initialName = activity.presenter.nickName;
                dialog.listener = new EditNameDialog.Listener() {
                    @Override
                    public void onNameSaved(@NonNull String name) {
                        activity.presenter.changeNickName(name);
                    }

                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onCancel() {
                    }
                };
                // The fragment is added under the tag "EditNameDialog" in the activity's fragment
                // manager.
                dialog.show(activity.getSupportFragmentManager(), "EditNameDialog");
                return;
            }
            case 2: { // tutorial video: play
                PlayerActivity activity = (PlayerActivity) target;
                // The player may not be set up yet; the tap then does nothing.
                if (activity.player != null) {
                    activity.player.play();
                }
                return;
            }
            case 3: // tutorial: back
                ((TutorialActivity) target).finish();
                return;
            case 6: { // delete dialog: delete
                ConfirmDeleteDialog dialog = (ConfirmDeleteDialog) target;
                if (dialog.listener != null) {
                    dialog.listener.onConfirm();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            default: { // rating dialog: primary button, as updateRatingViews labels it
                RatingDialog dialog = (RatingDialog) target;
                // Example: 0 stars returns at once and leaves the dialog open, 3 stars calls
                // onCloseRequested, and 5 calls onPrimaryAction.
                int stars = dialog.binding.ratingBarDr.getProgress();
                // No star yet: the button shows "Rate" in its inactive colour.
                if (stars == 0) {
                    // The dialog stays open so the user can still choose a rating.
                    return;
                }
                if (dialog.listener != null) {
                    // Five stars: "Rate on Google Play"; fewer: "Feedback".
                    if (stars == 5) {
                        dialog.listener.onPrimaryAction();
                    } else {
                        dialog.listener.onCloseRequested();
                    }
                }
                // For any rating from 1 up, the dialog closes whether or not a listener is set.
                dialog.dismissAllowingStateLoss();
            }
        }
    }
}
