/*
 * Sends navigation through an interstitial ad on every other attempt, keeping one static counter
 * per route. An even counter opens the intent at once and increments the counter. An odd counter
 * shows the ad instead; only the matching listener's onAdShowed increments the counter, and the
 * intent starts when the ad closes. Example: from 0, the first call opens directly (count 1), the
 * second shows an ad (count 2 once it is shown), and the third opens directly.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.app.Activity;
import android.content.Intent;

import com.widget.pal.livepic.photo.note.widgether.AdConfigHolder;

public class InterAdHelper {

    public static int genericAdCount = 0;
    public static int accountAdCount = 0;
    public static int historyAdCount = 0;

    public static void showBackToHistoryAd(Activity activity) {
        AdConfigHolder.getInstance().showInterstitial(activity, "Inter_BackToHistory", new FinishAfterBackToHistoryAdListener(activity));
    }

    /**
     * One counter is shared by every placementId passed here.
     */
    public static void openWithAd(Activity activity, String placementId, Intent intent) {
        if (genericAdCount % 2 == 1) {
            AdConfigHolder.getInstance().showInterstitial(activity, placementId, new OpenAfterGenericAdListener(intent, activity));
        } else {
            genericAdCount++;
            if (activity != null) activity.startActivity(intent);
        }
    }

    public static void openHistoryWithAd(Activity activity, Intent intent) {
        if (historyAdCount % 2 == 1) {
            AdConfigHolder.getInstance().showInterstitial(activity, "Inter_History", new OpenAfterHistoryAdListener(intent, activity));
        } else {
            historyAdCount++;
            if (activity != null) activity.startActivity(intent);
        }
    }

    public static void openAccountWithAd(Activity activity, Intent intent) {
        if (accountAdCount % 2 == 1) {
            AdConfigHolder.getInstance().showInterstitial(activity, "Inter_Account", new OpenAfterAccountAdListener(intent, activity));
        } else {
            accountAdCount++;
            if (activity != null) activity.startActivity(intent);
        }
    }
}
