package promote.core;

import android.app.Application;

/** An activity callback that ConfigApplication hands every activity's lifecycle on to. */
public interface ConfigActivityLifecycleCallbacks extends Application.ActivityLifecycleCallbacks {
}
