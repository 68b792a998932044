package logging;

import android.util.Log;

/**
 * The work constraints' log, written to android.util.Log.
 */
public final class WorkLog {
    private static final WorkLog instance = new WorkLog();

    /**
     * Prefixes the name and keeps the tag within the platform's 23 characters.
     */
    public static String tagFor(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static WorkLog get() {
        return instance;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
