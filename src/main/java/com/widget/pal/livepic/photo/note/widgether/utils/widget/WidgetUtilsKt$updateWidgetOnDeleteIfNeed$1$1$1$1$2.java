package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The database is written only on success, so a failed friend lookup leaves both the row and the
 * widget as they were.
 */
final class WidgetUtilsKt$updateWidgetOnDeleteIfNeed$1$1$1$1$2<T> implements Consumer {
    public static final WidgetUtilsKt$updateWidgetOnDeleteIfNeed$1$1$1$1$2 INSTANCE = new WidgetUtilsKt$updateWidgetOnDeleteIfNeed$1$1$1$1$2<>();

    public WidgetUtilsKt$updateWidgetOnDeleteIfNeed$1$1$1$1$2() {
    }

    // Errors are ignored.
    @Override
    public final void accept(Object o) {
    }
}
