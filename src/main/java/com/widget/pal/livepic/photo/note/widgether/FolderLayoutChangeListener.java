package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FilePickActivity;

/**
 * Keeps the file-pick folder list's height, the distance its open and close animations slide.
 */
public final class FolderLayoutChangeListener implements View.OnLayoutChangeListener {
    public final FilePickActivity activity;

    public FolderLayoutChangeListener(FilePickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        activity.folderHeight = bottom - top;
    }
}
