package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;

/**
 * Posted after a view's layout params change: lays the view out again.
 */
public final class ViewRequestLayoutRunnable implements Runnable {
    public final View view;

    public ViewRequestLayoutRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
