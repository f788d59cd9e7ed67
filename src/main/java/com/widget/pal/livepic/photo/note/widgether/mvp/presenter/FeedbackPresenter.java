/*
 * Restores a feedback draft (free text and selected problem tags) from preferences and builds one
 * selection state per FeedbackProblem, in enum order. It passes those states to the adapter and
 * the text to the edit field. Submitting is allowed once any problem is selected or the trimmed
 * text has at least five characters. updateSubmitButton restyles the button only when that answer
 * changes, using submitEnabled to remember the last one.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.FeedbackContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.FeedbackModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FeedbackActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FeedbackProblem;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FeedbackProblemState;

import java.util.ArrayList;

public class FeedbackPresenter extends BasePresenter<FeedbackModel, FeedbackActivity> implements FeedbackContract.Presenter {

    /**
     * Draft text restored from FEEDBACK_EDIT_TEXT; null counts as too short to submit.
     */
    @Nullable
    public String feedbackText = null;
    /**
     * Sized to the number of problems. onViewReady appends one state per problem, so it expects to
     * run once, on an empty list.
     */
    public final ArrayList<FeedbackProblemState> problemStates = new ArrayList<>(FeedbackProblem.values().length);
    /**
     * Starts false, so if the restored draft is not submittable, the first updateSubmitButton call
     * changes nothing and the button keeps its layout styling.
     */
    public boolean submitEnabled = false;

    @Override
    public void onViewReady() {
        feedbackText = PrefHelper.getString(getView(), "FEEDBACK_EDIT_TEXT", null);
        String selectedTagCache = PrefHelper.getString(getView(), "FEEDBACK_SELECTED_TAG_CACHE", null);
        String[] selectedTags = null;
        if (selectedTagCache != null) {
            // Tags are cached as one string joined by ", "; for example, "a, b" splits into a and
            // b. Matching against problem.id is exact, so a tag with different spacing or case
            // selects nothing.
            selectedTags = selectedTagCache.split(", ");
        }
        for (int i = 0; i < FeedbackProblem.values().length; i++) {
            FeedbackProblem problem = FeedbackProblem.values()[i];
            boolean selected = false;
            if (selectedTags != null) {
                for (String tag : selectedTags) {
                    if (problem.id.equals(tag)) {
                        selected = true;
                        break;
                    }
                }
            }
            problemStates.add(new FeedbackProblemState(problem, selected));
        }
        // Called only after the states exist, because isSubmittable reads them.
        updateSubmitButton();
        FeedbackActivity activity = getView();
        activity.problemAdapter.updateItems(problemStates);
        activity.binding.editTextAf.setText(feedbackText);
    }

    public boolean isSubmittable() {
        // Example: "  good " trims to four characters and does not qualify, while "great" does.
        boolean isEditTextLengthAvailable = feedbackText != null && feedbackText.trim().length() >= 5;
        boolean anySelected = false;
        for (FeedbackProblemState problemState : problemStates) {
            if (problemState.isSelected) {
                anySelected = true;
                break;
            }
        }
        return anySelected || isEditTextLengthAvailable;
    }

    public void updateSubmitButton() {
        boolean submittable = isSubmittable();
        // Views change only when the state flips. For example, with nothing selected, typing from
        // four to five trimmed characters restyles the button once, and further typing leaves it
        // alone.
        if (submitEnabled != submittable) {
            submitEnabled = submittable;
            FeedbackActivity activity = getView();
            int textColor;
            int backgroundRes;
            if (submitEnabled) {
                textColor = Color.parseColor("#1C1D1E");
                backgroundRes = R.drawable.c40_s_2ce69c;
            } else {
                backgroundRes = R.drawable.c40_s_331c1d1e;
                textColor = Color.WHITE;
            }
            activity.binding.btnSubmitAf.setBackgroundResource(backgroundRes);
            activity.binding.btnSubmitAf.setTextColor(textColor);
        }
    }

}
