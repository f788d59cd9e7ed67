package com.widget.pal.livepic.photo.note.widgether.utils.pref;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.obdatra.app.lib.util.PrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Preferences written through PrefsUtils (PrefHelper) read back under the same key. */
@RunWith(RobolectricTestRunner.class)
public class PrefUtilsTest {

    @Test
    public void valuesReadBackUnderTheirKeys() {
        Context context = RuntimeEnvironment.getApplication();
        // SplashPresenter: read the count, saveInt it back, read it again on the next launch.
        PrefHelper.saveInt(context, PrefHelper.getInt(context, 0, "save_splash_count") + 1, "save_splash_count");
        assertEquals(1, PrefHelper.getInt(context, 0, "save_splash_count"));
        // MainActivity stores the chosen friends; SendToFriendsDialog reads them through PrefUtils.
        PrefHelper.putString(context, "checked_firends", "[\"7\",\"9\"]");
        assertEquals(Arrays.asList("7", "9"), PrefUtils.getCheckedFriends(context));
    }
}
