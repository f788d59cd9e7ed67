package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The database is written only on success, so a failed friend lookup leaves both the row and the
 * widget as they were.
 */
final class NewSenderLookupErrorConsumer<T> implements Consumer {
    public static final NewSenderLookupErrorConsumer INSTANCE = new NewSenderLookupErrorConsumer<>();

    public NewSenderLookupErrorConsumer() {
    }

    // Errors are ignored.
    @Override
    public final void accept(Object o) {
    }
}
