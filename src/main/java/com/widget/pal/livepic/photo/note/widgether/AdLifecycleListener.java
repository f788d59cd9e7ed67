package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The ad framework's part of the activity lifecycle: an AdLoadable screen loads the ads when it is
 * created, and the open ad shows when the app comes to the foreground, except over the screens the
 * open config names (the splash screen, which shows its own).
 */
public class AdLifecycleListener {

    private WeakReference<Activity> lastStarted;

    public void onActivityCreated(Activity activity) {
        if (activity instanceof AdLoadable) {
            ((AdLoadable) activity).showAd();
        }
    }

    public void onActivityStarted(Activity activity, int activeCount) {
        AdOpenConfig openConfig = AdManagerCore.INSTANCE.getConfig().openConfig;
        Activity previous = lastStarted != null ? lastStarted.get() : null;
        boolean relaunched = previous != null && previous.isChangingConfigurations();
        lastStarted = new WeakReference<>(activity);
        if (activeCount == 1 && !relaunched && !openConfig.activityClasses.contains(activity.getClass())) {
            AdShowRequest request = new AdShowRequest(openConfig.unit, null, false, System.currentTimeMillis(), 0, true);
            AdDisplayer.INSTANCE.show(activity, request, null);
        }
    }
}
