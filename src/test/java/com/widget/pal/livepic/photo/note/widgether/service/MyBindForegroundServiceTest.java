/*
 * Stores user id 7 so that the launch goes on to the main screen, then waits 7 seconds and checks
 * the bound service. It must be in the foreground with notification id 123, whose text is
 * notification_content and whose tap intent targets MainActivity. The finally block stops the
 * harness even when an assertion fails.
 */
package com.widget.pal.livepic.photo.note.widgether.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.AppRun;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening the main screen binds the service, which goes foreground with its notification. */
@RunWith(RobolectricTestRunner.class)
public class MyBindForegroundServiceTest {
    @Test
    public void mainScreenStartsForegroundServiceWithNotification() throws Exception {
        AppRun app = new AppRun();
        try {
            PrefHelper.putString(AppRun.context(), "save_user_id", "7");
            app.launch();
            assertTrue(app.run(7000) instanceof MainActivity);
            assertEquals(123, shadowOf(app.service).getLastForegroundNotificationId());
            // Fetches the posted notification under the same id that startForeground was given.
            Notification notification = shadowOf(AppRun.context().getSystemService(NotificationManager.class)).getNotification(123);
            assertEquals(AppRun.context().getString(R.string.notification_content), shadowOf(notification).getContentText());
            // The saved intent behind the notification's PendingIntent must name MainActivity, so
            // a tap reopens the main screen.
            assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        } finally {
            app.stop();
        }
    }
}
