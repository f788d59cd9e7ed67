/*
 * Routes a view's click to one of seven actions picked by kind, each acting on the screen or
 * dialog held as target. Case 2 is the only asynchronous path: the crop view's bitmap is saved on
 * an io thread, and the presenter is notified on the main thread, with the subscription added to
 * the presenter's disposables. Each dialog case calls its optional listener first and dismisses
 * afterwards, so the listener runs while the dialog is still attached.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.graphics.Bitmap;
import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.AccountActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.ClipRoundImageActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FeedbackActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.TutorialActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.AskForSaveDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteSingleDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.LossFriendDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.SatisfactionDialog;
import com.widget.pal.livepic.photo.note.widgether.utils.CommonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Click listener whose action is chosen by kind; target must be the type that kind casts to.
 */
public final class AddExpandClickListener implements View.OnClickListener {
    /**
     * The screen or dialog the action runs on; onClick casts it according to kind, so a mismatched
     * pair fails with ClassCastException at click time.
     */
    public final Object target;
    /**
     * Selects the switch case; any value other than 1 to 6 falls through to the
     * satisfaction-dialog branch.
     */
    public final int kind;

    public AddExpandClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1: // account screen: feedback
                ((AccountActivity) target).jumpTo(FeedbackActivity.class, null, false);
                return;
            case 2: { // avatar crop: the clipped avatar goes to the temp file, then the screen closes
                ClipRoundImageActivity activity = (ClipRoundImageActivity) target;
                // The bitmap and the directory path are read on the main thread before the
                // Completable is built, so the io-thread lambda works only on these captured
                // values and never touches views.
                Bitmap clipped = activity.binding.clipImageLayoutAcri.getClippedBitmap();
                String dir = activity.getFilesDir().getPath();
                // On success PresenterActionRunnable with kind 0 runs on the main thread, and a
                // failure goes to ErrorConsumer with kind 2.
                activity.presenter.disposables.add(Completable.fromAction(() -> CommonUtils.saveBitmap(clipped, dir, AccountManager.avatarTempFileName))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PresenterActionRunnable(activity.presenter, 0), new ErrorConsumer(2)));
                return;
            }
            case 3: // tutorial: fold or unfold the add section
                TutorialActivity.toggleAddGroupAlt((TutorialActivity) target);
                return;
            case 4: // ask-for-save dialog: close
                ((AskForSaveDialog) target).dismissAllowingStateLoss();
                return;
            case 5: { // delete-one dialog: cancel
                ConfirmDeleteSingleDialog dialog = (ConfirmDeleteSingleDialog) target;
                // The listener is optional; the dialog closes either way, so cancel still works
                // without one.
                if (dialog.listener != null) {
                    dialog.listener.onCancel();
                }
                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, where dismiss would throw.
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 6: // friend-removed notice: ok
                ((LossFriendDialog) target).dismiss();
                return;
            default: { // satisfaction dialog: satisfied
                SatisfactionDialog dialog = (SatisfactionDialog) target;
                // Same order as case 5: the positive answer is reported first, then the dialog is
                // dismissed.
                if (dialog.listener != null) {
                    dialog.listener.onPositiveAnswer();
                }
                dialog.dismissAllowingStateLoss();
            }
        }
    }
}
