/*
 * Closes the five-star dialog when its close button is tapped, without telling the dialog's
 * listener.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.RatingBestDialog;

/**
 * Click listener chosen by kind; 6: the five-star dialog's close button.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final RatingBestDialog target;
    public final int kind;

    public MultiClickListener(RatingBestDialog target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The state-loss variant still dismisses after the host has saved its state, where a plain
        // dismiss would throw IllegalStateException.
        target.dismissAllowingStateLoss();
    }
}
