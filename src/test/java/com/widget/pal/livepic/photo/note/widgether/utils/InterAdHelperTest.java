package com.widget.pal.livepic.photo.note.widgether.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.widget.pal.livepic.photo.note.widgether.AdRequestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page opened through InterAdHelper: at once the first time, after the interstitial the second. */
@RunWith(RobolectricTestRunner.class)
public class InterAdHelperTest {

    @Test
    public void everySecondOpenShowsTheInterstitialAndThePageOpensEitherWay() {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        InterAdHelper.historyAdCount = 0;
        AdRequestManager.lastRequestTime = 0;

        InterAdHelper.openHistoryWithAd(main, new Intent(main, Activity.class));
        assertNotNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, AdRequestManager.lastRequestTime);

        InterAdHelper.openHistoryWithAd(main, new Intent(main, Activity.class));
        assertNotNull(shadowOf(main).getNextStartedActivity());
        assertNotEquals(0, AdRequestManager.lastRequestTime);
        // onAdShowed counted the shown ad, so the next open goes straight to the page again.
        assertEquals(2, InterAdHelper.historyAdCount);
    }
}
