/*
 * Reads the string list stored as a JSON array under the "checked_firends" preference.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.pref;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdatra.app.lib.util.PrefHelper;

import java.util.ArrayList;
import java.util.List;

public class PrefUtils {

    public static List<String> getCheckedFriends(Context context) {
        String str = PrefHelper.getString(context, "checked_firends", "");
        List<String> newerTimestamp = new ArrayList<>();
        // A missing or empty preference returns a new empty list without parsing.
        if (TextUtils.isEmpty(str)) {
            return newerTimestamp;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the List<String> type for Gson; for example, ["a","b"]
        // becomes a two-item list.
        newerTimestamp = gson.fromJson(str, new TypeToken<List<String>>() {
        }.getType());
        return newerTimestamp;
    }
}
