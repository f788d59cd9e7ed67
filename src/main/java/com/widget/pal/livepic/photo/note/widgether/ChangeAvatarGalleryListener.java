package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ChangeAvatarDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmSignOutDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.PermissionDialog;

/**
 * Click listener whose action is chosen by kind; target must be the type that kind casts to.
 */
public final class ChangeAvatarGalleryListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ChangeAvatarGalleryListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2: { // change-avatar dialog: gallery (the host's listener names the two ways the other way round)
                ChangeAvatarDialog dialog = (ChangeAvatarDialog) target;
                if (dialog.listener != null) {
                    dialog.listener.onCameraSelected(dialog);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 3: { // sign-out dialog: cancel
                ConfirmSignOutDialog dialog = (ConfirmSignOutDialog) target;
                if (dialog.listener != null) {
                    dialog.listener.onCancel();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            default: { // permission dialog: grant; the camera dialog's hosts answer on onConfirm
                PermissionDialog dialog = (PermissionDialog) target;
                dialog.dismissAllowingStateLoss();
                if (dialog.listener != null) {
                    if (dialog.type == PermissionDialog.PermissionDialogType.Camera) {
                        dialog.listener.onConfirm();
                    } else {
                        dialog.listener.onGrant();
                    }
                }
            }
        }
    }
}
