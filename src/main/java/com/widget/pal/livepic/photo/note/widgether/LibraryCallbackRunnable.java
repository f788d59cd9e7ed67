/*
 * Runnable that carries a target and a kind number; when run, it treats the target as a
 * FilePickActivity and starts its show animation.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FilePickActivity;

public final class LibraryCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LibraryCallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object context = this.target;
        // The app posts only kind 18 (FilePickActivity), which the default branch handles.
        switch (kind) {
            default:
                FilePickActivity filePickActivity = (FilePickActivity) context;
                // The range runs from minus the folder height to 0, for example -300 to 0 for a
                // height of 300, and is set just before starting, so it uses the current height.
                filePickActivity.showFolderAnimator.setFloatValues(-filePickActivity.folderHeight, 0.0f);
                filePickActivity.showAnimatorSet.start();
                return;
        }
    }
}
