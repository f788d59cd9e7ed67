/*
 * Signs in a Google account the backend does not know and drives the set-name screen. Each test
 * then checks which nickname ended up saved in preferences. The field starts with the account's
 * display name, and the typed text replaces it. After tapping next, the app must reach
 * MainActivity within 3000 ms of app time. An empty field results in Build.MODEL, the device model
 * Robolectric reports.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new account goes through the set-name screen and is registered on the backend. */
@RunWith(RobolectricTestRunner.class)
public class SetNameActivityTest {
    AppRun app;

    @Before
    public void start() throws Exception {
        app = new AppRun();
        app.launch();
        app.run(2000);
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Signs in with a new account, types the nickname, taps next; returns the registered name. */
    String register(String typed) throws Exception {
        // "g-200" is not registered in this run, so sign-in leads to SetNameActivity instead of
        // MainActivity.
        SetNameActivity setName = (SetNameActivity) app.signIn(AppRun.googleAccount("g-200", "Bob"));
        assertEquals("Bob", setName.binding.etNameAsn.getText().toString());
        setName.binding.etNameAsn.setText(typed);
        setName.binding.btnNextAsn.performClick();
        assertTrue(app.run(3000) instanceof MainActivity);
        // The saved preference stands in for the name the backend registered; an empty string
        // means nothing was stored.
        return PrefHelper.getString(AppRun.context(), "PREF_KEY_NICK_NAME", "");
    }

    @Test
    public void typedNicknameIsRegistered() throws Exception {
        assertEquals("Bobby", register("Bobby"));
    }

    @Test
    public void emptyFieldRegistersTheFallbackName() throws Exception {
        // The expected value is read from Build.MODEL at run time, so the check holds whatever
        // model Robolectric reports.
        assertEquals(Build.MODEL, register(""));
    }
}
