/*
 * Supplies content text for a player notification, but ignores both the adapter and the player and
 * always returns null.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.Nullable;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

public final class NotificationTextProvider {
    @Nullable
    public static CharSequence getCurrentContentText(PlayerNotificationManager.MediaDescriptionAdapter mediaDescriptionAdapter, Player player) {
        return null;
    }
}
