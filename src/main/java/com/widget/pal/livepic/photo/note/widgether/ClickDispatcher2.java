/*
 * Routes a view click to one of five actions chosen by the integer kind, casting the shared target
 * to the concrete type that action expects. Kind 1 opens the sign-out confirmation for an account
 * screen and kind 2 submits feedback; kinds 3, 4 and any other value act on a dialog, calling its
 * listener when one is set and then dismissing it. Each kind must be paired with a target of the
 * matching type, or the cast throws ClassCastException when the click arrives.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.obdatra.app.lib.util.PrefHelper;

import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.FeedbackPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.AccountActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FeedbackActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FeedbackProblemState;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.AskForSaveDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmExitSendDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmSignOutDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.SendButNoWidgetDialog;

import java.util.ArrayList;

/**
 * Click listener that dispatches to one of several screens, selected by {@code kind}.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 1 to 4 falls through to the default
     * branch.
     */
    public final int kind;
    /**
     * Stored under the common interface, so every branch casts it to its own screen or dialog
     * type.
     */
    public final View.OnCreateContextMenuListener target;

    public ClickDispatcher2(final View.OnCreateContextMenuListener target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 1:
                final AccountActivity accountActivity = (AccountActivity) target;
                final AccountSignOutListener signOutListener = new AccountSignOutListener(accountActivity);
                final BaseDialogFragment signOutDialog = new ConfirmSignOutDialog();
                signOutDialog.listener = signOutListener;
                // The dialog is shown without a fragment tag; the sign-out listener set just above
                // receives its result.
                signOutDialog.show(accountActivity.getSupportFragmentManager(), null);
                Analytics.logEvent("account_page_click", "sign_out");
                break;
            case 2:
                final BaseActivity feedbackActivity = (FeedbackActivity) target;
                final FeedbackPresenter presenter = (FeedbackPresenter) feedbackActivity.presenter;
                // When the presenter reports the form is not submittable, the click does nothing
                // at all.
                if (presenter.isSubmittable()) {
                    final ArrayList<String> selectedProblems = new ArrayList<>();
                    for (FeedbackProblemState state : presenter.problemStates) {
                        if (state.isSelected) {
                            selectedProblems.add(state.feedbackProblem.textInEnglish);
                            // One analytics event is logged per selected problem, carrying that
                            // problem's id.
                            Analytics.logEvent("feedback_page_submit", state.feedbackProblem.id);
                        }
                    }
                    final Context context = presenter.getView();
                    // Clearing the saved draft text and selected-tag cache means the next visit to
                    // the feedback page starts empty.
                    PrefHelper.putString(context, "FEEDBACK_EDIT_TEXT", null);
                    PrefHelper.putString(context, "FEEDBACK_SELECTED_TAG_CACHE", null);
                    if (!TextUtils.isEmpty(presenter.feedbackText)) {
                        Analytics.logEvent("feedback_page_description_submit", presenter.feedbackText);
                    }
                    final FeedbackActivity view1 = presenter.getView();
                    // A result of -1 is Activity.RESULT_OK, so the caller sees a successful
                    // submission; the toast is requested after finish.
                    view1.setResult(-1);
                    view1.finish();
                    view1.showToastRes(R.string.thanks_for_feedback);
                }
                break;

            case 3:
                final AskForSaveDialog dialog = (AskForSaveDialog) target;
                final BaseDialogFragment.BaseDialogFragmentListener saveListener = dialog.listener;
                if (saveListener != null) {
                    ((AskForSaveDialog.Listener) saveListener).onDiscard(dialog);
                }
                // Dismissing with state loss allowed avoids an IllegalStateException if the
                // activity state was already saved.
                dialog.dismissAllowingStateLoss();
                break;

            case 4:
                final ConfirmExitSendDialog confirmDialog = (ConfirmExitSendDialog) target;
                Analytics.logEvent("photo_video_edit_page_back_dialog_click", "cancel");
                final BaseDialogFragment.BaseDialogFragmentListener exitListener = confirmDialog.listener;
                if (exitListener != null) {
                    ((ConfirmExitSendDialog.Listener) exitListener).onCancel();
                }
                confirmDialog.dismissAllowingStateLoss();
                break;

            // Any unmatched kind lands here, so the target must then be a SendButNoWidgetDialog.
            default:
                final SendButNoWidgetDialog sendButDialog = (SendButNoWidgetDialog) target;
                final BaseDialogFragment.BaseDialogFragmentListener sendListener = sendButDialog.listener;
                if (sendListener != null) {
                    ((SendButNoWidgetDialog.Listener) sendListener).onAddWidget();
                }
                sendButDialog.dismissAllowingStateLoss();
                break;
        }
    }
}
