package promote.core;

/** The one tracker of the app's activities, made when the first activity is created or resumed. */
public class ActivityTracker {
    public static ActivityTracker instance;
}
