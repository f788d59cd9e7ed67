package com.widget.pal.livepic.photo.note.widgether;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Build;

public final class WidgetPinHelper {

    /**
     * Asks the launcher to pin the provider's widget (API 26+); the callback fires once it is
     * placed. False where pinning is not available.
     */
    public static boolean requestPinAppWidget(AppWidgetManager manager, ComponentName provider, PendingIntent callback) {
        return Build.VERSION.SDK_INT >= 26 && manager.requestPinAppWidget(provider, null, callback);
    }
}
