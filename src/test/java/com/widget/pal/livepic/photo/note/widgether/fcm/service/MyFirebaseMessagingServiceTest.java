package com.widget.pal.livepic.photo.note.widgether.fcm.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.AppRun;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A new push token reaches the app's messaging service as Firebase hands it over and is saved;
 * the sign-in screen's token fetch (which fails here, with no Google Play services) keeps it for
 * the login, which reads save_token.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void newTokenIsSavedAndKeptBySignInFetch() throws Exception {
        AppRun app = new AppRun();
        try {
            Context context = AppRun.context();
            // What FirebaseMessaging does with a new token: the intent goes to the app's
            // MESSAGING_EVENT service from the manifest (started, as for a high-priority intent),
            // which hands it to onNewToken on its own thread.
            Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-1");
            new FcmBroadcastProcessor(context).process(token.addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            Robolectric.buildService(MyFirebaseMessagingService.class, started).create().startCommand(0, 1);
            for (int i = 0; i < 100 && PrefHelper.getString(context, "save_token", "").isEmpty(); i++) {
                Thread.sleep(50);
            }
            assertEquals("push-token-1", PrefHelper.getString(context, "save_token", ""));

            app.launch();
            Activity screen = app.run(2000);
            assertEquals(SignActivity.class, screen.getClass());
            assertEquals("push-token-1", PrefHelper.getString(context, "save_token", ""));
        } finally {
            app.stop();
        }
    }
}
