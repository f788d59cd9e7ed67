/*
 * One click listener is shared by several screens and dialogs. src picks the action, and target is
 * cast to the class that action needs, so each src must be paired with a target of the matching
 * type or the cast throws ClassCastException. Any src outside 2 through 7 falls to the default
 * branch.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.media3.common.Player;

import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogEditNameBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.AccountActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FilePickActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.PlayerActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.TutorialActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.AddFriendDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteFriendDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.EditNameDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.RatingBestDialog;

public final class
ClickRouter implements View.OnClickListener {

    public final int src;
    public final Object target;

    public ClickRouter(Object target, int src) {
        this.src = src;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (src) {
            // The listener is attached before show() so the rating dialog has it from the start;
            // both analytics events are logged only after the dialog is shown.
            case 2:
                AccountActivity act = (AccountActivity) target;
                RatingListener ratingListener = new RatingListener(act);
                BaseDialogFragment ratingBestDialog = new RatingBestDialog();
                ratingBestDialog.listener = ratingListener;

                ratingBestDialog.show(act.getSupportFragmentManager(), null);
                Analytics.logEvent("account_page_click", "rate_5_stars");
                Analytics.logEvent("rate_dialog_display", "account");
                break;
            case 3:
                ((FilePickActivity)target).toggleFolder();
                break;
            case 4:
                // player can be null here, and the click then does nothing.
                Player player = ((PlayerActivity) target).player;
                if(player != null) player.pause();
                break;
            case 5:
                TutorialActivity.toggleAddGroup((TutorialActivity) target);
                break;
            case 6:
                DialogFragment addFriendDialog = (AddFriendDialog) target;
                addFriendDialog.dismissAllowingStateLoss();
                break;
            case 7:
                // The cancel callback runs before the dialog is dismissed, and only when a
                // listener was set; that listener must be a ConfirmDeleteFriendDialog.Listener or
                // the cast fails.
                ConfirmDeleteFriendDialog phantomSelf1 = (ConfirmDeleteFriendDialog)target;
                BaseDialogFragment.BaseDialogFragmentListener listener = phantomSelf1.listener;
                if(listener != null)
                    ((ConfirmDeleteFriendDialog.Listener)listener).onCancel();
                phantomSelf1.dismissAllowingStateLoss();
                break;
            // Every other src, such as 0, 1 or 8, lands here, treats target as an EditNameDialog
            // and empties editDen.
            default:
                BaseDialogFragment phantomSelf2 = (EditNameDialog) target;
                ((DialogEditNameBinding)phantomSelf2.binding).editDen.setText("");
                break;
        }
    }
}
