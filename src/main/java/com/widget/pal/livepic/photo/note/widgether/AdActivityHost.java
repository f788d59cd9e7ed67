package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Base of the app's Application: holds it for static callers, counts the started activities and
 * hands the activity lifecycle to the ad framework's listeners.
 */
public class AdActivityHost extends Application implements Application.ActivityLifecycleCallbacks {
    public static Context appContext;
    public static AdActivityHost context;

    /** Activities started and not stopped; 0 while the app is in the background. */
    public int activeCount;
    public final ArrayList<AdLifecycleListener> lifecycleListeners = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (AdLifecycleListener listener : lifecycleListeners) {
            listener.onActivityCreated(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activeCount++;
        for (AdLifecycleListener listener : lifecycleListeners) {
            listener.onActivityStarted(activity, activeCount);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activeCount--;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
