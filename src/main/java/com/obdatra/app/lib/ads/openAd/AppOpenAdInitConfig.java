/*
 * Holds the settings for the AdMob app open ad: an enabled flag, a tag, a fixed interval, ad ids,
 * a show callback and listener, and a list of activity classes that begins with AdActivity.
 */
package com.obdatra.app.lib.ads.openAd;

import android.app.Activity;

import com.google.android.gms.ads.AdActivity;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.base.BaseIntervalAdInitConfig;

import java.util.ArrayList;

//AdMob open Ad
public class AppOpenAdInitConfig extends BaseIntervalAdInitConfig {

    public final boolean enabled;
    public String tag;
    public final long intervalMillis;

    public AdIds adIds;
    public OnAppOpenAdShowCallback showCallback;
    public OnAppOpenAdControlShowListener showListener;
    public final ArrayList<Class<? extends Activity>> excludedActivities;

    public AppOpenAdInitConfig() {

        enabled = true;
        tag = "";
        // 1000 * 60 * 234 gives 14,040,000 milliseconds, which is 234 minutes.
        intervalMillis = 1000L * 60 * 234;
        showCallback = null;
        showListener = null;
        excludedActivities = new ArrayList<>();
        // The list reference is final but the list can still change, and it starts with this
        // single entry.
        excludedActivities.add(AdActivity.class);
    }

    @Override
    public final long getInterval() {
        throw null;
    }
}
