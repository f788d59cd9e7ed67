package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.FilePickPresenter;

import java.util.concurrent.Callable;

/**
 * Background task chosen by kind; 7: the file-pick presenter loads the device's media, grouped by
 * folder (the folders go to the presenter's list).
 */
public final class PresenterTask implements Callable<Object> {
    public final FilePickPresenter presenter;
    public final int kind;

    public PresenterTask(FilePickPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (presenter.mimeType == MimeType.IMAGE) {
            presenter.model.loadImage(presenter.model.getContext(), presenter.imageMap, presenter.selectedItems);
        } else {
            presenter.model.loadMedia(presenter.model.getContext(), presenter.imageMap, presenter.videoMap, presenter.selectedItems);
        }
        return presenter.selectedItems;
    }
}
