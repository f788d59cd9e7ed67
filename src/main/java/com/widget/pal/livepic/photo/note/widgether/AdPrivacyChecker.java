package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Whether privacy rules keep ads from loading: the consent tool says GDPR applies and storage was refused. */
public final class AdPrivacyChecker {

    public static boolean isRestricted(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt("IABTCF_gdprApplies", 0) == 1 && !prefs.getString("IABTCF_PurposeConsents", "").startsWith("1");
    }
}
