package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import com.widget.pal.livepic.photo.note.widgether.Consumer2;

/**
 * Error handler for loading the user's widgets; on failure no widget is refreshed.
 */
final class WidgetUtilsKt$updateWidgetOnDeleteIfNeed$2<T> implements Consumer2 {
    public static final WidgetUtilsKt$updateWidgetOnDeleteIfNeed$2 INSTANCE = new WidgetUtilsKt$updateWidgetOnDeleteIfNeed$2<>();

    public WidgetUtilsKt$updateWidgetOnDeleteIfNeed$2() {
    }

    // Errors are ignored.
    @Override
    public final void accept(Object o) {
    }
}
