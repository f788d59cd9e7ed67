/*
 * A static event logger shared by the whole app: every helper funnels into logEvent(event, param),
 * which sends the event under the same name to Firebase Analytics and to Umeng.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;

/**
 * App event log: each event goes to Firebase Analytics and to Umeng, with its one parameter.
 * MyApplication sets context (and debug, initState) at start; before that events are dropped.
 */
public final class Analytics {
    /**
     * logEvent copies this into a local once, so the null check and both sends use the same value.
     */
    public static Context context;
    public static boolean debug;
    public static int initState;

    public static void logEvent(String event) {
        logEvent(event, null);
    }

    public static void logEvent(String event, String param) {
        Context ctx = context;
        if (ctx == null) {
            return;
        }
        // Firebase always gets a bundle, which is empty when param is null; a value goes under the
        // single key "param".
        Bundle bundle = new Bundle();
        if (param != null) {
            bundle.putString("param", param);
        }
        FirebaseAnalytics.getInstance(ctx).logEvent(event, bundle);
        // Umeng takes the value as the third argument; without a value the two-argument form is
        // used.
        if (param != null) {
            MobclickAgent.onEvent(ctx, event, param);
        } else {
            MobclickAgent.onEvent(ctx, event);
        }
    }

    /**
     * Each wrapper below is logEvent(event, x), so a value, an extra and a param all arrive as the
     * same "param".
     */
    public static void logEventWithParam(String event, String param) {
        logEvent(event, param);
    }

    public static void logEventWithValue(String event, String value) {
        logEvent(event, value);
    }

    public static void logEventWithExtra(String event, String extra) {
        logEvent(event, extra);
    }

    public static void track(String event, String param) {
        logEvent(event, param);
    }

    public static void trackEvent(String event) {
        logEvent(event, null);
    }

    public static void trackEvent(String event, String param) {
        logEvent(event, param);
    }
}
