/*
 * Static helpers over one private SharedPreferences file named after the app's package. Each
 * getter returns the caller's default when the key is absent, and each setter writes one key and
 * commits at once. getInt, putInt and saveInt take the value before the key, while the other
 * methods take the key first.
 */
package com.obdatra.app.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefHelper
{
    public static boolean getBoolean(Context context, String key, boolean value)
    {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // The contains check returns the passed default untouched for a missing key; a value
        // stored under the same key with another type makes getBoolean throw ClassCastException.
        if (sp.contains(key)) {
            value = sp.getBoolean(key, value);
        }
        return value;
    }

    public static SharedPreferences.Editor getEditor(Context context)
    {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
    }

    public static int getInt(Context context, int value, String key)
    {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        if (sp.contains(key)) {
            value = sp.getInt(key, value);
        }
        return value;
    }

    /**
     * No default parameter: a missing key yields 0, the same as a stored 0.
     */
    public static long getLong(Context context, String key)
    {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        if(sp.contains(key))
            return sp.getLong(key, 0);

        return 0;
    }

    public static String getString(Context context, String key, String value)
    {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        if (sp.contains(key)) {
            value = sp.getString(key, value);
        }
        return value;
    }

    public static void putBoolean(Context context, String key, boolean value)
    {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(key, value);
        // commit blocks until the write is stored and returns a success flag, which is ignored
        // here.
        editor.commit();
    }

    public static void putInt(Context context, int value, String key)
    {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Same effect as putInt, with the same value-then-key order.
     */
    public static void saveInt(Context context, int value, String key)
    {
        putInt(context, value, key);
    }

    public static void putString(Context context, String k, String v)
    {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(k, v);
        editor.commit();
    }
}
