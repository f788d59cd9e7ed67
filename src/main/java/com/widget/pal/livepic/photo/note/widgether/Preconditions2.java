package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's store-page helper (MainActivity's rating dialog, RatingListener): opens the package's
 * page in Google Play, or on the web where no store app takes the market link.
 */
public final class Preconditions2 {
    public static void openGooglePlay(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            WebUtils.openUrl(activity, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }
}
