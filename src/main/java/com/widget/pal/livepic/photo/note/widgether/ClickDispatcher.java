/*
 * Shares one click listener across several screens and dialogs. The constructor stores a target,
 * typed only as View.OnCreateContextMenuListener so that both Activity and Fragment instances fit,
 * together with an int code, and onClick casts the target back to the class that code stands for.
 * Codes 1 and 2 serve SignActivity and WidgetShareHistoryActivity, and codes 3 to 5 serve
 * ChangeAvatarDialog, ConfirmExitSendDialog and PermissionDialog. Any other code is treated as
 * SentDialog. A target of the wrong class for its code throws ClassCastException on click.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.base.BaseBottomSheetDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SignActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetShareHistoryActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ChangeAvatarDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmExitSendDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.PermissionDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.SentDialog;

/**
 * Click listener shared by several screens, chosen by {@code type}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener target;

    public ClickDispatcher(View.OnCreateContextMenuListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        View.OnCreateContextMenuListener target = this.target;
        switch (type) {
            case 1:
                SignActivity activity = (SignActivity) target;
                int signDefaultId = SignActivity.DEFAULT_CODE;
                // Calling getClass throws NullPointerException at once for a null target, before
                // the page is opened.
                activity.getClass();
                WebUtils.openUrl(activity, "https://terms.example/terms.html");
                // The event is sent only after openUrl returns.
                Analytics.logEvent("sign_in_page_click", "our_term");
                return;
            case 2:
                WidgetShareHistoryActivity widgetShareHistoryActivity = (WidgetShareHistoryActivity) target;
                int zeroOffset = WidgetShareHistoryActivity.ZERO_OFFSET;
                widgetShareHistoryActivity.onBackPressed();
                return;
            case 3:
                ChangeAvatarDialog changeAvatarDialog = (ChangeAvatarDialog) target;
                int defaultValue = ChangeAvatarDialog.DEFAULT_VALUE;
                // The listener is optional, and a null listener still lets the dialog close; the
                // cast assumes that whoever set it implements ChangeAvtarDialogListener.
                BaseBottomSheetDialogFragment.BaseBottomSheetDialogFragmentListener listener = changeAvatarDialog.listener;
                if (listener != null) {
                    ((ChangeAvatarDialog.ChangeAvtarDialogListener) listener).onGallerySelected(changeAvatarDialog);
                }
                // dismissAllowingStateLoss still dismisses after the host state has been saved,
                // where dismiss would throw.
                changeAvatarDialog.dismissAllowingStateLoss();
                return;
            case 4:
                ConfirmExitSendDialog confirmExitSendDialog = (ConfirmExitSendDialog) target;
                int defaultId = ConfirmExitSendDialog.DEFAULT_ID;
                confirmExitSendDialog.getClass();
                // The event is logged before the listener check, so it is recorded even when no
                // listener is set.
                Analytics.logEvent("photo_video_edit_page_back_dialog_click", "exit");
                BaseDialogFragment.BaseDialogFragmentListener listener2 = confirmExitSendDialog.listener;
                if (listener2 != null) {
                    ((ConfirmExitSendDialog.Listener) listener2).onExitSend(confirmExitSendDialog);
                }
                confirmExitSendDialog.dismissAllowingStateLoss();
                return;
            case 5:
                PermissionDialog permissionDialog = (PermissionDialog) target;
                int defaultId2 = PermissionDialog.DEFAULT_ID;
                // Unlike the other dialog cases, this one dismisses before notifying, so the
                // dialog is already closing when onCancel runs. The event name depends on whether
                // the dialog type is Camera; every other type logs the storage event.
                permissionDialog.dismissAllowingStateLoss();
                if (permissionDialog.type == PermissionDialog.PermissionDialogType.Camera) {
                    Analytics.logEvent("camera_permission_dialog_click", "close_without_grant");
                } else {
                    Analytics.logEvent("storage_permission_dialog_click", "close_without_grant");
                }
                BaseDialogFragment.BaseDialogFragmentListener listener3 = permissionDialog.listener;
                if (listener3 != null) {
                    ((PermissionDialog.Listener) listener3).onCancel();
                    return;
                }
                return;
            default:
                // Reached for every code outside 1 to 5, including 0 and negative codes.
                SentDialog sentDialog = (SentDialog) target;
                int defaultValue2 = SentDialog.DEFAULT_VALUE;
                BaseDialogFragment.BaseDialogFragmentListener listener4 = sentDialog.listener;
                if (listener4 != null) {
                    ((SentDialog.Listener) listener4).onOkClicked();
                }
                sentDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
