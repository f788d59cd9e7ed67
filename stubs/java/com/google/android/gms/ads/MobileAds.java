// A stand-in for the ad SDK (AdMob's v20+ API, not served), written for this project; called members only.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Nothing to start: the stand-in fetches no ad configuration. */
    public static void initialize(Context context) {
    }
}
