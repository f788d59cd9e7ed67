/*
 * A content observer whose change callbacks run on the main thread and only call through to the
 * base class.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

public final class ContentChangeObserver extends ContentObserver {
    public ContentChangeObserver() {
        // Because the handler is bound to the main looper, onChange is delivered on the UI thread.
        super(new Handler(Looper.getMainLooper()));
    }

    public static final class Holder {
        /**
         * The single shared instance, created when Holder is first accessed.
         */
        public static final ContentChangeObserver INSTANCE = new ContentChangeObserver();
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
    }

    public static final int DEFAULT_FLAGS = 0;
}
