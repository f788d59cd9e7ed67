package com.widget.pal.livepic.photo.note.widgether;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Firebase Analytics' logEvent as the tests see it (robolectric.properties): the events the app
 * logs, as "name param". Without Play services the measurement SDK drops them here anyway.
 */
@Implements(FirebaseAnalytics.class)
public class AnalyticsEvents {
    public static final List<String> logged = new CopyOnWriteArrayList<>();

    @Implementation
    protected void logEvent(String name, Bundle params) {
        logged.add(name + " " + params.getString("param"));
    }
}
