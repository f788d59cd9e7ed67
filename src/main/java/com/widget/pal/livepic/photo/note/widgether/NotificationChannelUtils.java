/*
 * Android helpers: one looks up a notification channel by a fixed id, the other queries a
 * broadcast intent for a filter without a receiver.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class NotificationChannelUtils {

    public static NotificationChannel getOfflineNotificationChannel(NotificationManager notificationManager) {
        String notificationChannelId = "offline_notification_channel";
        // NotificationManager returns null when no channel with this id exists.
        return notificationManager.getNotificationChannel(notificationChannelId);
    }

    public static Intent registerReceiverCompat(
            Context appContext, IntentFilter intentFilter) {
            // With a null receiver, Android registers nothing and returns the current sticky
            // intent matching the filter, or null.
            return appContext.registerReceiver(
                    /* receiver= */ null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
