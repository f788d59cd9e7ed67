package com.widget.pal.livepic.photo.note.widgether;

import android.content.DialogInterface;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.MainActivity;

/**
 * Dismiss listener chosen by kind; 1: the main screen's sticker dialog closed, so the next tap may
 * open a new one.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;
    public final int kind;

    public DismissListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.stickerDialog = null;
    }
}
