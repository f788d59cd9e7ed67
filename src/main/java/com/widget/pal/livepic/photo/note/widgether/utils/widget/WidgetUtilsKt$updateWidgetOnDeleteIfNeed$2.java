package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import io.reactivex.rxjava3.functions.Consumer;


/**
 * Error handler for loading the user's widgets; on failure no widget is refreshed.
 */
final class WidgetUtilsKt$updateWidgetOnDeleteIfNeed$2<T> implements Consumer {
    public static final WidgetUtilsKt$updateWidgetOnDeleteIfNeed$2 INSTANCE = new WidgetUtilsKt$updateWidgetOnDeleteIfNeed$2<>();

    public WidgetUtilsKt$updateWidgetOnDeleteIfNeed$2() {
    }

    // Errors are ignored.
    @Override
    public final void accept(Object o) {
    }
}
