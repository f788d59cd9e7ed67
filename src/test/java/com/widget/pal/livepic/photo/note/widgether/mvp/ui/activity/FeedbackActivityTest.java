/*
 * Checks the feedback flow reached from the account screen. Choosing a problem caches its tag in
 * preferences; submitting returns to the account screen, logs an analytics event with the tag,
 * removes the cached tag and shows a thank-you toast. The AppRun is built inside the test and
 * stopped by stop after it.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.AnalyticsEvents;
import com.widget.pal.livepic.photo.note.widgether.AppRun;
import com.widget.pal.livepic.photo.note.widgether.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback from the account screen; nothing is sent but the analytics events. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    AppRun app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void chosenProblemIsLoggedThePreferencesClearedAndTheUserThanked() throws Exception {
        app = new AppRun();
        app.signedIn("g-1", "Ann").findViewById(R.id.cl_PersonalInfo).performClick();
        AccountActivity account = (AccountActivity) app.run(1000);
        account.binding.btnFeedbackAa.performClick();
        FeedbackActivity feedback = (FeedbackActivity) app.run(500);

        // The second row of the problem list carries the fail_to_add_friends tag, which is cached
        // as soon as it is tapped.
        feedback.binding.problemListAf.getChildAt(1).performClick();
        assertEquals("fail_to_add_friends", PrefHelper.getString(AppRun.context(), "FEEDBACK_SELECTED_TAG_CACHE", null));
        feedback.binding.btnSubmitAf.performClick();
        assertTrue(app.run(500) instanceof AccountActivity);
        // Each entry in AnalyticsEvents.logged is the event name and the tag joined by a space.
        assertTrue(AnalyticsEvents.logged.contains("feedback_page_submit fail_to_add_friends"));
        // The null default shows that the key was removed, not just emptied.
        assertNull(PrefHelper.getString(AppRun.context(), "FEEDBACK_SELECTED_TAG_CACHE", null));
        assertEquals(AppRun.context().getString(R.string.thanks_for_feedback), ShadowToast.getTextOfLatestToast());
    }
}
