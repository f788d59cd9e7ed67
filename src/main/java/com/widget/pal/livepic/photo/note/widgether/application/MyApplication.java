/*
 * Sets up the process once: multidex, ads, Umeng analytics with automatic page collection, an
 * activity-start hook and the home-screen widget data for the saved user id. onCreate stores the
 * static instance first, so getInstance throws until the framework has run onCreate. Code
 * elsewhere adds listeners to activityChangeListeners, and each listener then hears about every
 * activity as it starts.
 */
package com.widget.pal.livepic.photo.note.widgether.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.widget.pal.livepic.photo.note.widgether.ad.AdInitConfigManager;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.AdActivityHost;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;

import java.util.ArrayList;

public class MyApplication extends AdActivityHost {

    public static MyApplication instance;

    /**
     * Fails fast with IllegalStateException instead of returning null, so a caller that runs
     * before Application.onCreate (for example from a static initializer) crashes visibly.
     */
    public static MyApplication getInstance() {
        if (instance == null) {
            throw new IllegalStateException("app not init...");
        }
        return instance;
    }

    public static MyApplication sharedInstance() {
        return getInstance();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Has to run here, before onCreate, so that classes in secondary dex files can be loaded
        // by everything that follows.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Stored before the SDK setup below, so anything those calls reach can already use
        // getInstance.
        instance = this;
        AdInitConfigManager.initAds(this);
        UMConfigure.setLogEnabled(false);
        Analytics.debug = false;
        MobclickAgent.PageMode mode = MobclickAgent.PageMode.AUTO;
        Analytics.context = this;
        // debug was set to false just above, so the conditional picks the second key.
        UMConfigure.init(this, Analytics.debug ? "0123456789012345679" : "YOUR_UMENG_APP_KEY", "Widgether", 1, "");
        MobclickAgent.setPageCollectionMode(mode);
        Analytics.initState = 3;
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Listeners are called in the order they were added. None may add or remove a
                // listener from inside onActivityChanged, because the for-each would then throw
                // ConcurrentModificationException.
                for (ActivityChangeListener activityChangeListener : activityChangeListeners) {
                    activityChangeListener.onActivityChanged(activity);
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
        // An empty string is passed when no user id has been saved yet.
        MyWidgetProvider.loadWidgetData(this,
                PrefHelper.getString(this, "save_user_id", ""));
    }

    /**
     * A field initializer, so the list exists from construction and is never null when the
     * lifecycle callback walks it.
     */
    public final ArrayList<ActivityChangeListener> activityChangeListeners = new ArrayList<>();

    public interface ActivityChangeListener {
        void onActivityChanged(@NonNull Activity activity);
    }

}
