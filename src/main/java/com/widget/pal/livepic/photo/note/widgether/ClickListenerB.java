package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteAccountDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.EditNameDialog;

/**
 * Click listener whose action is chosen by kind; target must be the type that kind casts to.
 */
public final class ClickListenerB implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListenerB(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 3) { // delete-account dialog: delete
            ConfirmDeleteAccountDialog dialog = (ConfirmDeleteAccountDialog) target;
            if (dialog.listener != null) {
                dialog.listener.delete();
            }
            dialog.dismissAllowingStateLoss();
        } else { // edit-name dialog: cancel
            ((EditNameDialog) target).dismissAllowingStateLoss();
        }
    }
}
