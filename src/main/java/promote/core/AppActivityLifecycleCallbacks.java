/*
 * Forwards every activity lifecycle event to each entry in the application's activityCallbacks,
 * then keeps app-wide counts of created, started and resumed activities on the ConfigApplication.
 * A count stepping from 0 to 1 while its matching first flag is true reports onAppCreated,
 * onAppStarted or onAppResumed to the non-null lifecycleListeners and sets lifecycleState. When
 * the resumed count drops to 0, backgroundTask is posted after 700 ms, and a later resume reaching
 * 1 removes it. Stop and destroy decrement their counts and leave reporting to notifyAllStopped
 * and notifyAllDestroyed. The pre and post hooks are forwarded only on API 29 and above.
 */
package promote.core;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdatra.app.lib.ads.AdLogger;

import java.lang.ref.WeakReference;

public class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds the counters, first flags, listener lists, handler and backgroundTask that every
     * callback here reads and updates.
     */
    public final ConfigApplication application;

    public AppActivityLifecycleCallbacks(ConfigApplication application) {
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Double-checked creation: the outer check skips the lock once the instance exists, and
        // the inner check keeps two racing threads from each creating one.
        if (ActivityTracker.instance == null) {
            synchronized (ActivityTracker.class) {
                if (ActivityTracker.instance == null) {
                    ActivityTracker.instance = new ActivityTracker();
                }
            }
        }
        new WeakReference<>(activity);

        // Per-activity callbacks get the event before the counters change and before any app-wide
        // listener is told.
        for (ConfigActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            callbacks.onActivityCreated(activity, bundle);
        }

        int count;
        // Worked case: the first activity raises createdCount from 0 to 1 with firstCreate true,
        // so onAppCreated runs and firstCreate turns false. A second activity makes it 2 and
        // reports nothing. notifyAllDestroyed sets firstCreate true again.
        this.application.createdCount = count = (1 + this.application.createdCount);
        if (count == 1 && this.application.firstCreate) {
            this.application.firstCreate = false;
            AdLogger.getText(new byte[]{}, new byte[]{});

            for (ApplicationLifecycleListener listener : this.application.lifecycleListeners) {
                // Null entries in the listener list are skipped rather than failing the loop.
                if (listener != null) {
                    listener.onAppCreated();
                }
            }

            ConfigApplication.lifecycleState = 0;
        }

    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        for (ConfigActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            callbacks.onActivityStarted(activity);
        }

        int count;
        // Same pattern as creation: only the 0-to-1 step with firstStart true reports onAppStarted
        // and sets lifecycleState to 1. notifyAllStopped turns firstStart back to true.
        this.application.startedCount = count = (1 + this.application.startedCount);
        if (count == 1 && this.application.firstStart) {
            this.application.firstStart = false;
            AdLogger.getText(new byte[]{}, new byte[]{});

            for (ApplicationLifecycleListener listener : this.application.lifecycleListeners) {
                if (listener != null) {
                    listener.onAppStarted();
                }
            }

            ConfigApplication.lifecycleState = 1;
        }

    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        if (ActivityTracker.instance == null) {
            synchronized (ActivityTracker.class) {
                if (ActivityTracker.instance == null) {
                    ActivityTracker.instance = new ActivityTracker();
                }
            }
        }
        new WeakReference<>(activity);

        for (ConfigActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            callbacks.onActivityResumed(activity);
        }

        int count;
        // Only the first time the count reaches 1 reports onAppResumed. ConfigApplication never
        // sets firstResume back to true, so every later 0-to-1 step takes the else branch.
        this.application.resumedCount = count = (1 + this.application.resumedCount);
        if (count == 1) {
            if (this.application.firstResume) {
                this.application.firstResume = false;
                AdLogger.getText(new byte[]{}, new byte[]{});

                for (ApplicationLifecycleListener listener : this.application.lifecycleListeners) {
                    if (listener != null) {
                        listener.onAppResumed();
                    }
                }

                ConfigApplication.lifecycleState = 2;
            } else {
                // Example: activity A pauses, moving resumedCount from 1 to 0 and posting
                // backgroundTask with a 700 ms delay. Activity B resumes 200 ms later, moving it
                // from 0 to 1, so the pending task is removed before it runs.
                this.application.handler.removeCallbacks(this.application.backgroundTask);
            }
        }

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        for (ConfigActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            callbacks.onActivityPaused(activity);
        }

        // Only the step down to 0 posts the task, so pausing one of two resumed activities posts
        // nothing.
        this.application.resumedCount = -1 + this.application.resumedCount;
        if (this.application.resumedCount == 0) {
            this.application.handler.postDelayed(this.application.backgroundTask, 700L);
        }

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        for (ConfigActivityLifecycleCallbacks activityCallback : this.application.activityCallbacks) {
            activityCallback.onActivityStopped(activity);
        }

        // The decrement must come first, because notifyAllStopped reports only when startedCount
        // is already 0.
        this.application.startedCount = -1 + this.application.startedCount;
        this.application.notifyAllStopped();
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        for (ConfigActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            callbacks.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        for (ConfigActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            callbacks.onActivityDestroyed(activity);
        }

        // The decrement comes first, because notifyAllDestroyed checks for createdCount 0.
        this.application.createdCount = -1 + this.application.createdCount;
        this.application.notifyAllDestroyed();
    }

    /**
     * The listener methods for these hooks exist only from API 29, so the version check guards
     * each forwarded call.
     */
    @Override
    public final void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        for (Application.ActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= 29) {
                callbacks.onActivityPreCreated(activity, bundle);
            }
        }

    }

    @Override
    public final void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        for (Application.ActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= 29) {
                callbacks.onActivityPostCreated(activity, bundle);
            }
        }

    }

    @Override
    public final void onActivityPreStarted(@NonNull Activity activity) {
        for (ConfigActivityLifecycleCallbacks c : this.application.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= 29) {
                c.onActivityPreStarted(activity);
            }
        }

    }

    @Override
    public final void onActivityPostStarted(@NonNull Activity activity) {
        for (ConfigActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= 29) {
                callbacks.onActivityPostStarted(activity);
            }
        }

    }

    @Override
    public final void onActivityPreResumed(@NonNull Activity activity) {
        for (ConfigActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= 29) {
                callbacks.onActivityPreResumed(activity);
            }
        }

    }

    @Override
    public final void onActivityPostResumed(@NonNull Activity activity) {
        for (ConfigActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= 29) {
                callbacks.onActivityPostResumed(activity);
            }
        }

    }

    @Override
    public final void onActivityPrePaused(@NonNull Activity activity) {
        for (ConfigActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= 29) {
                callbacks.onActivityPrePaused(activity);
            }
        }

    }

    @Override
    public final void onActivityPostPaused(@NonNull Activity activity) {
        for (ConfigActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= 29) {
                callbacks.onActivityPostPaused(activity);
            }
        }

    }

    @Override
    public final void onActivityPreStopped(@NonNull Activity activity) {
        for (ConfigActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= 29) {
                callbacks.onActivityPreStopped(activity);
            }
        }

    }

    @Override
    public final void onActivityPostStopped(@NonNull Activity activity) {
        for (ConfigActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= 29) {
                callbacks.onActivityPostStopped(activity);
            }
        }

    }

    @Override
    public final void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        for (Application.ActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= 29) {
                callbacks.onActivityPreSaveInstanceState(activity, bundle);
            }
        }

    }

    @Override
    public final void onActivityPostSaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        for (Application.ActivityLifecycleCallbacks t : this.application.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= 29) {
                t.onActivityPostSaveInstanceState(activity, bundle);
            }
        }

    }

    @Override
    public final void onActivityPreDestroyed(@NonNull Activity activity) {
        for (ConfigActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= 29) {
                callbacks.onActivityPreDestroyed(activity);
            }
        }

    }

    @Override
    public final void onActivityPostDestroyed(@NonNull Activity activity) {
        for (ConfigActivityLifecycleCallbacks callbacks : this.application.activityCallbacks) {
            if (Build.VERSION.SDK_INT >= 29) {
                callbacks.onActivityPostDestroyed(activity);
            }
        }

    }
}
