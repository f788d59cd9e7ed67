/*
 * One click listener serves several screens: an integer type chosen at construction picks the
 * action, and the target is cast to the matching activity or dialog. Dialog cases notify the
 * dialog's listener, if one is set, before dismissing with state loss allowed, so the callback
 * runs while the dialog still exists. Type 2 opens the privacy page and logs an event, 3 goes
 * back, and 4 toggles a tutorial edit group. Any type outside 2 to 7 is handled as the
 * send-but-no-widget dialog.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.AccountActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FeedbackActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.TutorialActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.AskForSaveDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteSingleDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.NoticeLossFriendDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.SendButNoWidgetDialog;
import com.widget.pal.livepic.photo.note.widgether.utils.LossFriendManager;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        // The target must be of the class its type expects, or the cast throws ClassCastException.
        // For example, type 6 with an AskForSaveDialog target fails.
        switch (i) {
            case 2:
                AccountActivity accountActivity = (AccountActivity) obj;
                int requestCode = AccountActivity.defaultRequestCode;
                accountActivity.getClass();
                // Opens the privacy policy page through WebUtils, then logs the account page click
                // under the privacy_policy label.
                WebUtils.openUrl(accountActivity, "https://privacy.example/PrivacyPolicy.html");
                Analytics.logEvent("account_page_click", "privacy_policy");
                return;
            case 3:
                ComponentActivity feedbackActivity = (FeedbackActivity) obj;
                int flag = FeedbackActivity.DEFAULT_FLAG;
                feedbackActivity.onBackPressed();
                return;
            case 4:
                TutorialActivity.toggleEditGroupAlt((TutorialActivity) obj);
                return;
            case 5:
                AskForSaveDialog askForSaveDialog = (AskForSaveDialog) obj;
                int saveValue = AskForSaveDialog.DEFAULT_VALUE;
                BaseDialogFragment.BaseDialogFragmentListener baseDialogFragmentListener = askForSaveDialog.listener;
                if (baseDialogFragmentListener != null) {
                    ((AskForSaveDialog.Listener) baseDialogFragmentListener).onSave(askForSaveDialog);
                }
                // The dialog is dismissed even when no listener is attached.
                askForSaveDialog.dismissAllowingStateLoss();
                return;
            case 6:
                ConfirmDeleteSingleDialog confirmDeleteSingleDialog = (ConfirmDeleteSingleDialog) obj;
                int deleteId = ConfirmDeleteSingleDialog.DEFAULT_ID;
                if (confirmDeleteSingleDialog.listener != null) {
                    boolean isChecked = confirmDeleteSingleDialog.binding.checkboxAskAgainDcds.isChecked();
                    // The listener receives the inverse of the checkbox state, so a checked box
                    // reports false for asking again.
                    confirmDeleteSingleDialog.listener.onAskAgainChecked(!isChecked);
                }
                confirmDeleteSingleDialog.dismissAllowingStateLoss();
                return;
            case 7:
                NoticeLossFriendDialog noticeLossFriendDialog = (NoticeLossFriendDialog) obj;
                int noticeId = NoticeLossFriendDialog.DEFAULT_ID;
                noticeLossFriendDialog.getClass();
                LossFriendManager.getInstance().getClass();
                LossFriendManager.friends.remove(null);
                BaseDialogFragment.BaseDialogFragmentListener baseDialogFragmentListener2 = noticeLossFriendDialog.listener;
                if (baseDialogFragmentListener2 != null) {
                    ((NoticeLossFriendDialog.Listener) baseDialogFragmentListener2).onNoticeConfirmed();
                }
                noticeLossFriendDialog.dismissAllowingStateLoss();
                return;
            default:
                // Types 0, 1 and anything above 7 also land here, so such a listener must be built
                // with a SendButNoWidgetDialog.
                SendButNoWidgetDialog sendButNoWidgetDialog = (SendButNoWidgetDialog) obj;
                int state = SendButNoWidgetDialog.defaultState;
                BaseDialogFragment.BaseDialogFragmentListener baseDialogFragmentListener3 = sendButNoWidgetDialog.listener;
                if (baseDialogFragmentListener3 != null) {
                    ((SendButNoWidgetDialog.Listener) baseDialogFragmentListener3).onCancel();
                }
                sendButNoWidgetDialog.dismissAllowingStateLoss();
                return;
        }
    }

    /**
     * The target comes first and the type second, the reverse of the field order.
     */
    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
