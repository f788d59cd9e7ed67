/*
 * Runnable in the update package whose run method is final.
 */
package promote.core.update;

    public class AppUpdateCheckRunnable implements Runnable {

        @Override
        public final void run() {
            throw null;
        }

    }
