package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import io.reactivex.rxjava3.functions.Consumer;


/**
 * Error handler for loading the user's widgets; on failure no widget is refreshed.
 */
final class WidgetListErrorConsumer<T> implements Consumer {
    public static final WidgetListErrorConsumer INSTANCE = new WidgetListErrorConsumer<>();

    public WidgetListErrorConsumer() {
    }

    // Errors are ignored.
    @Override
    public final void accept(Object o) {
    }
}
