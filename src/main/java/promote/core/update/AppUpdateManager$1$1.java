package promote.core.update;

import com.obdatra.app.lib.ads.AdLogger;

    public class AppUpdateManager$1$1 implements Runnable {

        @Override
        public final void run() {
            int type = AppUpdateManager.TYPE_NONE;
            AdLogger.decode(new byte[]{}, new byte[]{});
            throw null;
        }

        public AppUpdateManager$1$1() {
            throw null;
        }

    }
