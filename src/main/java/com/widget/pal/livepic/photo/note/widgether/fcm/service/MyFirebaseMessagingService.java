/*
 * Receives Firebase Cloud Messaging callbacks. Only a token refresh has an effect: it stores the
 * new token, while deleted-message and incoming-message callbacks do nothing.
 */
package com.widget.pal.livepic.photo.note.widgether.fcm.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obdatra.app.lib.util.PrefHelper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    // Stores the token handed over by Firebase
    @Override
    public final void onNewToken(String str) {
        // FcmClientTokenUtils writes to the same "save_token" key, so whichever path runs last
        // decides the stored token.
        PrefHelper.putString(this, "save_token", str);
    }

    @Override
    public final void onDeletedMessages() {
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
    }
}
