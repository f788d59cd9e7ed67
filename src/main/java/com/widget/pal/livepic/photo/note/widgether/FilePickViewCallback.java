/*
 * Refreshes the file-pick screen from presenter state: the folder adapter gets the selected items,
 * then the current folder's media are looked up by folder name in the presenter's maps. It runs as
 * an Rx Action and is also called directly after a folder tap.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.FilePickPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FilePickActivity;

import io.reactivex.rxjava3.functions.Action;

/**
 * Shows what the file-pick presenter has loaded: the folders, and the current folder's images
 * (and videos, unless only images were asked for).
 */
public final class FilePickViewCallback implements Action {
    public final FilePickPresenter presenter;

    public FilePickViewCallback(FilePickPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Skips the refresh once the view has detached, when there is no screen to update.
        if (!presenter.isViewAttached()) {
            return;
        }
        FilePickActivity activity = presenter.getView();
        activity.folderAdapter.updateItems(presenter.selectedItems);
        String folder = presenter.currentFolder;
        // Only MimeType.IMAGE leaves videos out; every other type shows both maps. A folder absent
        // from a map passes null to the activity.
        if (presenter.mimeType == MimeType.IMAGE) {
            activity.showFolderImages(presenter.getCurrentFolderName(), presenter.imageMap.get(folder));
        } else {
            activity.showFolderMedia(presenter.getCurrentFolderName(), presenter.imageMap.get(folder), presenter.videoMap.get(folder));
        }
    }
}
