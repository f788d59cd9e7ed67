package promote.core;

/**
 * Hears the whole app come and go: ConfigApplication tells it when the first activity is created,
 * started or resumed, and when the last one is stopped or destroyed.
 */
public interface ApplicationLifecycleListener {
    void onAppCreated();

    void onAppStarted();

    void onAppResumed();

    void onAppStopped();

    void onAppDestroyed();
}
