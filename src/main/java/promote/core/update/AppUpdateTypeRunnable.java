/*
 * Runnable in the update package whose run starts from AppUpdateManager.TYPE_NONE as its update
 * type before calling AdLogger.decode.
 */
package promote.core.update;

import com.obdatra.app.lib.ads.AdLogger;

    public class AppUpdateTypeRunnable implements Runnable {

        @Override
        public final void run() {
            int type = AppUpdateManager.TYPE_NONE;
            AdLogger.decode(new byte[]{}, new byte[]{});
            throw null;
        }

        public AppUpdateTypeRunnable() {
            throw null;
        }

    }
