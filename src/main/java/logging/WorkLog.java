/*
 * A single shared logger: tagFor puts "WM-" in front of a name, and log writes messages at debug
 * level.
 */
package logging;

import android.util.Log;

public final class WorkLog {
    private static final WorkLog instance = new WorkLog();

    public static String tagFor(String name) {
        return "WM-" + name;
    }

    public static WorkLog get() {
        return instance;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
