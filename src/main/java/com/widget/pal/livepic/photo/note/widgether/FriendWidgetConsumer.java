/*
 * Receives an untyped list from an Rx stream and hands it to the widget setup presenter for
 * display.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.WidgetConfigPresenter;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The widget setup screen shows the items the chosen friend sent.
 */
public final class FriendWidgetConsumer implements Consumer<List> {
    public final WidgetConfigPresenter presenter;

    public FriendWidgetConsumer(WidgetConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List list) {
        // Results that arrive after the screen detached are dropped instead of shown.
        if (presenter.isViewAttached()) {
            presenter.showShareHistories(list);
        }
    }
}
