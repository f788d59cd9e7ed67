/*
 * Forwards the generated-replies flag to a notification action builder through one static call.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.Notification;

public final class ActionBuilderHelper {

    public static void setAllowGeneratedReplies(
            Notification.Action.Builder builder, boolean allowGeneratedReplies) {
        builder.setAllowGeneratedReplies(allowGeneratedReplies);
    }

}
