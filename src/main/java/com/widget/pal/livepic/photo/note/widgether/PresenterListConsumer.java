package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.WidgetConfigPresenter;

import java.util.List;

public final class PresenterListConsumer implements Consumer2 {

    public final WidgetConfigPresenter presenter;

    public PresenterListConsumer(WidgetConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        WidgetConfigPresenter presenter = this.presenter;
        if (presenter.isViewAttached()) {
            presenter.showShareHistories(list);
        }
    }
}
