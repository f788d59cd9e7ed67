/*
 * Pairs one feedback choice with a mutable selected flag, so a list of choices can track which
 * ones the user ticked; toString prints the enum constant's name.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.data;

import androidx.annotation.NonNull;

public class FeedbackProblemState {

    public FeedbackProblem feedbackProblem;
    public boolean isSelected;

    public FeedbackProblemState(FeedbackProblem feedbackProblem, boolean isSelected) {
        this.feedbackProblem = feedbackProblem;
        this.isSelected = isSelected;
    }

    @NonNull
    @Override
    public String toString() {
        return "FeedbackProblemState{" +
                "feedbackProblem=" + feedbackProblem +
                ", isSelected=" + isSelected +
                '}';
    }
}
