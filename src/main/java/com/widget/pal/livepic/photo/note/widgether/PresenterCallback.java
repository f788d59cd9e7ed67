package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.WidgetShareHistoryPresenter;

import io.reactivex.rxjava3.functions.Action;

/**
 * onComplete of a delete on the history screen, chosen by kind. 1 (DeleteConfirmListener): the
 * friend's category is gone, so the screen goes back to all history.
 */
public final class PresenterCallback implements Action {
    public final WidgetShareHistoryPresenter presenter;
    public final int kind;

    public PresenterCallback(WidgetShareHistoryPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && presenter.isViewAttached()) {
            presenter.selectCategory(null);
        }
    }
}
