/*
 * Computes the banner sizes once, when the class loads: an anchored adaptive size that fits the
 * full screen width, and the fixed medium rectangle.
 */
package com.obdatra.app.lib.ads.bannerAd;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

import promote.core.ConfigApplication;

public class BannerAdSize {
    public static final AdSize adaptiveBannerSize;
    public static final AdSize mediumRectSize;

    static {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Pixels divided by density gives the width in dp, truncated. For example, 1080 px at
        // density 2.75 gives 392 dp.
        int adWidthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        // Relies on ConfigApplication.appContext being set before this class is first touched.
        adaptiveBannerSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ConfigApplication.appContext, adWidthDp);

        DisplayMetrics displayMetrics2 = Resources.getSystem().getDisplayMetrics();
        int adWidthDp2 = (int) (displayMetrics2.widthPixels / displayMetrics2.density);
        AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(ConfigApplication.appContext, adWidthDp2);
        mediumRectSize = AdSize.MEDIUM_RECTANGLE;
    }
}
