/*
 * Launches the app twice from a fresh state. With nothing saved, the splash hands over to
 * SignActivity within 7000 ms, and the launch-count preference reads 1. With a saved user id, the
 * progress bar moves within 500 ms, MainActivity follows and the splash is finishing.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts (MyApplication, then the launcher activity) and the splash routes. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    AppRun app;

    @Before
    public void start() throws Exception {
        app = new AppRun();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void firstLaunchOpensSignIn() throws Exception {
        assertTrue(app.launch() instanceof SplashActivity);
        assertTrue(app.run(7000) instanceof SignActivity);
        // The count is read with a default of 0, so 1 shows the splash counted this one launch.
        assertEquals(1, PrefHelper.getInt(AppRun.context(), 0, "save_splash_count"));
    }

    @Test
    public void savedUserRunsProgressAndAdThenOpensMain() throws Exception {
        // Only the preference is set; no account with id "7" is registered, and the splash routes
        // on the saved id alone.
        PrefHelper.putString(AppRun.context(), "save_user_id", "7");
        SplashActivity splash = (SplashActivity) app.launch();
        app.run(500);
        assertTrue(splash.binding.progressBar.getProgress() > 0);
        assertTrue(app.run(7000) instanceof MainActivity);
        // Checked after MainActivity is in front: the splash finishes itself when it hands over.
        assertTrue(splash.isFinishing());
    }
}
