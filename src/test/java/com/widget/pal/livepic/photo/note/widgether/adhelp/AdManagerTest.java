/*
 * Calls AdManager.showAdInActivity three times on a plain Robolectric activity, with openNext
 * standing for the splash moving on by starting an activity. AdInitConfigManager.showCount and
 * AdManager.skipNextAd are static, so each case sets them before its call.
 */
package com.widget.pal.livepic.photo.note.widgether.adhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.widget.pal.livepic.photo.note.widgether.AbstractDecoder;
import com.widget.pal.livepic.photo.note.widgether.ad.AdInitConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash screen's ad: shown within the open ad's limits, and the next screen opens when it closes. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void splashAdShowsWithinItsLimitsAndTheNextScreenOpens() {
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        AbstractDecoder openNext = new AbstractDecoder() {
            @Override
            public void onAdClosed2(boolean clickedAd) {
                splash.startActivity(new Intent(splash, Activity.class));
            }
        };
        AdInitConfigManager.showCount = 0;
        AdManager.skipNextAd = false;
        AdManager.showAdInActivity(splash, openNext);
        assertEquals(1, AdInitConfigManager.showCount);
        // getNextStartedActivity takes the intent off the shadow's list, so the next check sees
        // only the start made by the next call.
        assertEquals(Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // With the count already at 3 the call leaves it unchanged, yet the next screen still
        // opens.
        AdInitConfigManager.showCount = 3;
        AdManager.showAdInActivity(splash, openNext);
        assertEquals(3, AdInitConfigManager.showCount);
        assertEquals(Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // With the skip flag set no ad is counted, the call clears the flag again, and the next
        // screen still opens.
        AdInitConfigManager.showCount = 0;
        AdManager.skipNextAd = true;
        AdManager.showAdInActivity(splash, openNext);
        assertEquals(0, AdInitConfigManager.showCount);
        assertFalse(AdManager.skipNextAd);
        assertEquals(Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
