package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Opens the page a house ad promotes: the app's store page, with the ad's key as the referrer. */
public final class AdRouter {

    public static void openPage(Activity activity, String key) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                + "&referrer=" + Uri.encode("utm_source=" + key));
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
