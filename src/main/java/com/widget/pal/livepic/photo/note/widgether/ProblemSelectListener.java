package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.FeedbackPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FeedbackActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FeedbackProblemState;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Two uses. On the feedback screen, a tap on a problem toggles it, restyles the submit button and
 * remembers the chosen ids (", "-joined, as FeedbackPresenter reads them back). For AvatarHelper,
 * it reads the cropped avatar from the temp file.
 */
public final class ProblemSelectListener implements AbsBaseAdapter.OnItemClickListener, Callable<Bitmap> {
    public final Activity activity;

    public ProblemSelectListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, Object currentItem) {
        FeedbackActivity feedbackActivity = (FeedbackActivity) activity;
        FeedbackPresenter presenter = feedbackActivity.presenter;
        FeedbackProblemState state = (FeedbackProblemState) currentItem;
        state.isSelected = !state.isSelected;
        feedbackActivity.problemAdapter.notifyItemChanged(position);
        presenter.updateSubmitButton();
        ArrayList<String> ids = new ArrayList<>();
        for (FeedbackProblemState problemState : presenter.problemStates) {
            if (problemState.isSelected) {
                ids.add(problemState.feedbackProblem.id);
            }
        }
        PrefHelper.putString(activity, "FEEDBACK_SELECTED_TAG_CACHE", String.join(", ", ids));
    }

    @Override
    public Bitmap call() {
        return BitmapFactory.decodeFile(AccountManager.getAvatarTempFile(activity).getPath());
    }
}
