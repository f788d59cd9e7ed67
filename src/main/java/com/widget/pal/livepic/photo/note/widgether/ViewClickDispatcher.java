/*
 * Acts as one click listener for several screens and dialogs, picking the action by kind and
 * casting target to the owner that kind expects. Kinds 1 to 3 act on activities: they show the
 * delete-account confirmation, toggle the details screen's delete controls, and open the player.
 * Kinds 5 to 7 act on dialogs: they clear the add-friend field, cancel a delete confirmation, and
 * save a name. Any other kind, 0 and 4 included, closes the rating dialog, so target must then be
 * a RatingDialog. Kinds 1 to 3 and the rating branch also log an analytics event as a page key
 * plus an action.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityPhotoVideoDetailsBinding;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogAddFriendBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.AccountActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.PhotoVideoDetailsActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.PlayerActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.TutorialActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.AddFriendDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteAccountDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.EditNameDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.RatingDialog;

public final class ViewClickDispatcher implements View.OnClickListener {

    public final Object target;
    /**
     * Must match target's class as cast in onClick; a mismatch throws ClassCastException on the
     * click, not at construction.
     */
    public final int kind;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 1: {
                AccountActivity activity = (AccountActivity) this.target;
                // The listener wraps the activity and is set before show, so the dialog already
                // holds it when it appears.
                DeleteAccountConfirmListener confirmListener = new DeleteAccountConfirmListener(activity);
                BaseDialogFragment dialog = new ConfirmDeleteAccountDialog();
                dialog.listener = confirmListener;
                dialog.show(activity.getSupportFragmentManager(), null);
                // INVISIBLE hides the delete-account group while keeping its layout space.
                activity.binding.groupDeleteAccountAa.setVisibility(View.INVISIBLE);
                Analytics.logEvent("account_page_click", "more_delete_account");
                break;
            }
            case 2: {
                BaseActivity activity = (PhotoVideoDetailsActivity) this.target;
                // Toggles the delete button and its mask together.
                int visibility = View.VISIBLE;
                // If the delete icon is visible, both it and the mask become INVISIBLE; if it is
                // INVISIBLE or GONE, both become VISIBLE, so the two stay in step.
                if (((ActivityPhotoVideoDetailsBinding) activity.binding).ivDelete.getVisibility() == View.VISIBLE) {
                    visibility = View.INVISIBLE;
                }
                ((ActivityPhotoVideoDetailsBinding) activity.binding).ivDelete.setVisibility(visibility);
                ((ActivityPhotoVideoDetailsBinding) activity.binding).moreBtnMaskApvd.setVisibility(visibility);
                Analytics.logEvent("account_page_click", "more");
                break;
            }
            case 3: {
                BaseActivity activity = (TutorialActivity) this.target;
                // No extras are passed to the player screen.
                activity.jumpTo(PlayerActivity.class, null, false);
                Analytics.logEvent("tutorial_page_click", "video");
                break;
            }
            case 5: {
                // Only the input text is cleared; the dialog stays open.
                BaseDialogFragment dialog = (AddFriendDialog) this.target;
                ((DialogAddFriendBinding) dialog.binding).editDaf.setText("");
                break;
            }
            case 6: {
                ConfirmDeleteDialog dialog = (ConfirmDeleteDialog) this.target;
                // The listener is optional; the dialog is dismissed whether or not one is set.
                BaseDialogFragment.BaseDialogFragmentListener listener = dialog.listener;
                if (listener != null) {
                    ((ConfirmDeleteDialog.Listener) listener).onCancel();
                }
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 7: {
                EditNameDialog dialog = (EditNameDialog) this.target;
                // When offline, a short toast is shown and the dialog stays open with nothing
                // saved.
                if (!NetworkUtils.isNetworkAvailable(dialog.requireContext())) {
                    Toast.makeText(dialog.requireContext(), R.string.please_check_the_network_and_try_again, Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // The check trims, but the callback gets the untrimmed text: a name of only
                    // spaces just dismisses, while " Ann " is passed with its spaces.
                    Editable text = dialog.binding.editDen.getText();
                    if (dialog.binding.editDen.getText().toString().trim().isEmpty()) {
                        dialog.dismissAllowingStateLoss();
                    } else {
                        BaseDialogFragment.BaseDialogFragmentListener listener = dialog.listener;
                        if (listener != null) {
                            ((EditNameDialog.Listener) listener).onNameSaved(text.toString());
                        }
                        dialog.dismissAllowingStateLoss();
                    }
                }
                break;
            }
            default: {
                RatingDialog dialog = (RatingDialog) this.target;
                // Closing counts as cancelling: onCancel runs if a listener is set, then the close
                // is logged and the dialog dismissed.
                BaseDialogFragment.BaseDialogFragmentListener listener = dialog.listener;
                if (listener != null) {
                    ((RatingDialog.Listener) listener).onCancel();
                }
                Analytics.logEvent("rate_dialog_click", "close_without_rate");
                dialog.dismissAllowingStateLoss();
                break;
            }
        }
    }

}
