/*
 * Checks the main screen's rating dialog. Setup registers Ann, stores her user id 1 and a splash
 * count of 2 so that the next launch is the third, and grants the camera permission. launch starts
 * the app, waits 7 seconds on the main screen and returns the dialog fragment found by its tag, or
 * null when none is shown. Five stars turn the primary button into the store button, and tapping
 * it opens the store page and records the rating. Three stars lead to feedback, and after every
 * screen is finished the fourth launch shows no dialog.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.AppRun;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FeedbackActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rating dialog of the main screen, on the app's 3rd launch by a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    AppRun app;

    @Before
    public void start() throws Exception {
        app = new AppRun();
        app.register("g-1", "Ann");
        PrefHelper.putString(AppRun.context(), "save_user_id", "1");
        // PrefHelper.saveInt takes the value before the key: this stores 2 under
        // save_splash_count.
        PrefHelper.saveInt(AppRun.context(), 2, "save_splash_count");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void stop() {
        app.stop();
    }

    RatingDialog launch() throws Exception {
        app.launch();
        // run returns the activity on top once the time has passed; 7000 ms covers the splash
        // screen before the main screen.
        MainActivity main = (MainActivity) app.run(7000);
        // Returns null when the main screen did not show the dialog on this launch.
        return (RatingDialog) main.getSupportFragmentManager().findFragmentByTag("RatingDialog");
    }

    @Test
    public void thirdLaunchAsksAndFiveStarsOpenTheStore() throws Exception {
        RatingDialog dialog = launch();
        dialog.binding.ratingBarDr.setRating(5);
        assertEquals("Rate on Google Play", dialog.binding.primaryBtnDr.getText().toString());
        dialog.binding.primaryBtnDr.performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + AppRun.context().getPackageName()), store.getData());
        // The store tap records has_rated in its own preference file, separate from PrefHelper's.
        assertTrue(AppRun.context().getSharedPreferences("studio_zenbeno_preference_", 0).getBoolean("has_rated", false));
        // The show flag is turned off as well, so the dialog does not come back.
        assertFalse(PrefHelper.getBoolean(AppRun.context(), "save_is_show_rating_dialog", true));
    }

    @Test
    public void fewerStarsOpenFeedbackAndTheFourthLaunchDoesNotAsk() throws Exception {
        RatingDialog dialog = launch();
        dialog.binding.ratingBarDr.setRating(3);
        assertEquals("Feedback", dialog.binding.primaryBtnDr.getText().toString());
        dialog.binding.primaryBtnDr.performClick();
        assertTrue(app.run(500) instanceof FeedbackActivity);

        // The user leaves the app; the next start is its 4th.
        app.stack.forEach(screen -> screen.get().finish());
        app.run(300);
        // The splash count is now 4, and the dialog appears only on the third launch, so none is
        // found.
        assertNull(launch());
        // Confirms that the launch was counted, so the missing dialog is not caused by a skipped
        // splash.
        assertEquals(4, PrefHelper.getInt(AppRun.context(), 0, "save_splash_count"));
    }
}
