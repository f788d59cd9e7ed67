/*
 * Taps call the dialog's listener, if one is set, and then close the dialog in every case.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.RatingBestDialog;

/**
 * Click listener chosen by kind; 5: the five-star dialog's rate-on-Google-Play button.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final RatingBestDialog target;
    public final int kind;

    public SharedClickListener(RatingBestDialog target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap still closes the dialog; with one, the listener runs before
        // the dismiss, while the dialog is still showing.
        if (target.listener != null) {
            target.listener.onRateOnGooglePlay();
        }
        target.dismissAllowingStateLoss();
    }
}
