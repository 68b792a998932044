/*
 * Static holder with no locking: the lifecycle hooks record the last activity created or resumed,
 * and start records the main-screen flag.
 */
package helpers;

import android.app.Activity;
import android.app.Application;

/**
 * The application, the activity last created or resumed, and whether the main screen was destroyed.
 */
public final class ActivityHelper {
    public static Application application;
    /**
     * Keeps the last activity passed to either hook; each later hook overwrites it.
     */
    public static Activity currentActivity;
    public static boolean mainDestroyed;

    public static void onActivityCreated(Activity activity) {
        currentActivity = activity;
    }

    public static void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    public static void start(boolean mainDestroyed) {
        ActivityHelper.mainDestroyed = mainDestroyed;
    }
}
