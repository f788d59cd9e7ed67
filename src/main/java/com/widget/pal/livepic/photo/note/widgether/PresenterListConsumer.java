/*
 * RxJava consumer that hands each emitted list to the widget config presenter to show share
 * histories. It does so only while the presenter's view is attached.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.WidgetConfigPresenter;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class PresenterListConsumer implements Consumer {

    public final WidgetConfigPresenter presenter;

    public PresenterListConsumer(WidgetConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Each emitted value must be a List, or this cast throws ClassCastException.
        List list = (List) obj;
        WidgetConfigPresenter presenter = this.presenter;
        // A list emitted after the view detaches is dropped silently rather than shown.
        if (presenter.isViewAttached()) {
            presenter.showShareHistories(list);
        }
    }
}
