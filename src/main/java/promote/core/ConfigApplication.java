/*
 * Base Application that owns the shared lifecycle state which AppActivityLifecycleCallbacks
 * updates: counters, first flags, listeners, a main-thread handler and backgroundTask. onCreate
 * registers those callbacks. In a process other than the main one, it also initialises FirebaseApp
 * and, on API 28 and above, gives WebView a per-process data directory suffix. It then starts a
 * remote config fetch, whose result RemoteConfigCompleteListener records in remoteConfigStatus
 * before calling the abTestCallbacks. notifyAllStopped and notifyAllDestroyed report app-wide stop
 * and destroy and reset the first flags.
 */
package promote.core;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.widget.pal.livepic.photo.note.widgether.BackgroundTask;
import com.obdatra.app.lib.ads.AdLogger;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ConfigApplication extends Application
{
    public final ArrayList<ConfigApplication.ABTestCallBack> abTestCallbacks;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public int createdCount;
    public int startedCount;
    public int resumedCount;
    public boolean firstResume;
    public boolean firstStart;
    public boolean firstCreate;
    // 0: pending, 1: fetch succeeded, 2: fetch failed
    public int remoteConfigStatus;
    // 0: created, 1: started, 2: resumed, 3: all paused, 4: all stopped, 5: all destroyed
    public static int lifecycleState;
    /**
     * Bound to the main looper, so backgroundTask runs on the main thread whichever thread posts
     * or removes it.
     */
    public final Handler handler;
    public final ArrayList<ApplicationLifecycleListener> lifecycleListeners;
    public final ArrayList<ConfigActivityLifecycleCallbacks> activityCallbacks;
    public final BackgroundTask backgroundTask;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only once, so a later onCreate keeps the first context.
        if (appContext == null) {
            appContext = this.getApplicationContext();
        }

        this.registerActivityLifecycleCallbacks(new AppActivityLifecycleCallbacks(this));
        // Only processes other than the main one initialise FirebaseApp here and get a WebView
        // suffix.
        if (!this.isMainProcess()) {
            FirebaseApp.initializeApp(this);
            if (Build.VERSION.SDK_INT >= 28) {
                // getProcessName and setDataDirectorySuffix exist from API 28, where several
                // processes cannot share one WebView data directory. The tail of the process name,
                // from the matched text onward, becomes this process's suffix.
                try {
                    String processName = getProcessName();
                    int index = processName.indexOf(AdLogger.getText(new byte[]{}, new byte[]{}));
                    if (index > -1) {
                        String suffix = processName.substring(index);
                        WebView.setDataDirectorySuffix(suffix);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        AdLogger.getText(new byte[]{}, new byte[]{});
        this.remoteConfigStatus = 0;
        // fetch(0L) allows no cache age, so cached values are not reused. The status stays 0 until
        // the listener sets 1 or 2.
        FirebaseRemoteConfig.getInstance().fetch(0L).addOnCompleteListener(new RemoteConfigCompleteListener(this));
    }

    /**
     * Finds the running process whose pid equals this one and compares its name with the package
     * name. If no entry matches, the package name is used, so the result is true.
     */
    public final boolean isMainProcess() {
        String processName;
        Iterator<ActivityManager.RunningAppProcessInfo> appProcesses = ((ActivityManager) this.getSystemService(AdLogger.getText(new byte[]{}, new byte[]{}))).getRunningAppProcesses().iterator();

        while(true) {
            if (appProcesses.hasNext()) {
                ActivityManager.RunningAppProcessInfo processInfo = appProcesses.next();
                if (processInfo.pid != android.os.Process.myPid()) {
                    continue;
                }
                processName = processInfo.processName;
            } else {
                processName = this.getPackageName();
            }

            return processName.equals(this.getPackageName());
        }
    }

    /**
     * Reports onAppStopped only when startedCount is 0 and firstResume is still true. It then sets
     * firstStart true so that the next 0-to-1 start reports again.
     */
    public final void notifyAllStopped() {
        if (this.startedCount == 0 && this.firstResume) {
            this.firstStart = true;
            AdLogger.getText(new byte[]{}, new byte[]{});

            for (ApplicationLifecycleListener listener : this.lifecycleListeners) {
                if (listener != null) {
                    listener.onAppStopped();
                }
            }

            lifecycleState = 4;
        }

    }

    /**
     * Removes any pending backgroundTask so it cannot run after the last activity is gone. It also
     * sets firstCreate true so the next creation reports onAppCreated.
     */
    public final void notifyAllDestroyed() {
        if (this.createdCount == 0 && this.firstStart) {
            this.handler.removeCallbacks(this.backgroundTask);
            this.firstCreate = true;
            AdLogger.getText(new byte[]{}, new byte[]{});

            for (ApplicationLifecycleListener listener : this.lifecycleListeners) {
                if (listener != null) {
                    listener.onAppDestroyed();
                }
            }

            lifecycleState = 5;
        }

    }

    public ConfigApplication() {
        super();
        AdLogger.getText(new byte[]{}, new byte[]{});
        this.abTestCallbacks = new ArrayList<>();
        this.createdCount = 0;
        this.startedCount = 0;
        this.resumedCount = 0;
        // All three first flags start true, so the first create, start and resume each report to
        // the listeners.
        this.firstResume = true;
        this.firstStart = true;
        this.firstCreate = true;
        this.remoteConfigStatus = 0;
        this.handler = new Handler(Looper.getMainLooper());
        this.lifecycleListeners = new ArrayList<>();
        this.activityCallbacks = new ArrayList<>();
        this.backgroundTask = new BackgroundTask(this, 25);
    }

    /**
     * Entries in abTestCallbacks; subclasses must implement onSuccess, while onFailure does
     * nothing unless overridden.
     */
    public abstract static class ABTestCallBack {
        public abstract void onSuccess();

        public void onFailure() {
        }
    }
}
