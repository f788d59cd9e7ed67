/*
 * An RxJava Action that, for action type 0, finishes the clip-round-image screen with a result;
 * every other type does nothing.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.widget.Toast;

import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.ClipRoundImagePresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.ClipRoundImageActivity;

import io.reactivex.rxjava3.functions.Action;

public final class PresenterActionRunnable implements Action {
    public final int actionType;
    public final BasePresenter presenter;

    public PresenterActionRunnable(BasePresenter basePresenter, int actionType) {
        this.actionType = actionType;
        this.presenter = basePresenter;
    }

    @Override
    public final void run() {
        int type = this.actionType;
        if (type != 0) {
            return;
        }
        // Type 0 is assumed to come with a ClipRoundImagePresenter; with any other presenter, this
        // cast throws.
        ClipRoundImageActivity clipRoundImageActivity = ((ClipRoundImagePresenter) this.presenter).getView();
        // The network check applies only when the launching intent sets
        // KEY_ARG_NEED_NETWORK_TO_FINISH; without that extra, the screen finishes whatever the
        // connectivity. When the check applies and there is no network, a toast is shown and the
        // screen stays open.
        if (clipRoundImageActivity.getIntent().getBooleanExtra("KEY_ARG_NEED_NETWORK_TO_FINISH", false)
                && !NetworkUtils.isNetworkAvailable(clipRoundImageActivity)) {
            Toast.makeText(clipRoundImageActivity, R.string.please_check_the_network_and_try_again, Toast.LENGTH_SHORT).show();
        } else {
            // -1 is Activity.RESULT_OK, reported to the caller before the activity finishes.
            clipRoundImageActivity.setResult(-1);
            clipRoundImageActivity.finish();
        }
    }
}
