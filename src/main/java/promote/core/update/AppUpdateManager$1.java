package promote.core.update;

    public class AppUpdateManager$1 implements Runnable {

        @Override
        public final void run() {
            throw null;
        }

    }
