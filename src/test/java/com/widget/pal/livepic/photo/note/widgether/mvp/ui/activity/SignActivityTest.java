/*
 * Registers an account on the backend, launches the app and signs in with the matching Google
 * account, then checks that MainActivity opens. It also checks that the user id, server token and
 * salt are stored in preferences. After more app time, the IM server must list the user among its
 * logged-in users.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-in with an account the backend knows. */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {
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
    public void knownAccountSignsInConnectsImAndOpensMain() throws Exception {
        app.register("g-100", "Ann");
        app.launch();
        app.run(2000);
        assertTrue(app.signIn(AppRun.googleAccount("g-100", "Ann")) instanceof MainActivity);
        String userId = PrefHelper.getString(AppRun.context(), "save_user_id", "");
        // "1" is the id of the first and only account registered in this run.
        assertEquals("1", userId);
        assertFalse(PrefHelper.getString(AppRun.context(), "save_http_server_token", "").isEmpty());
        assertFalse(PrefHelper.getString(AppRun.context(), "save_salt", "").isEmpty());
        // The IM login happens after the main screen opens, so more app time is run before
        // checking the server.
        app.run(2000);
        assertTrue(app.im.users.containsKey(userId));
    }
}
