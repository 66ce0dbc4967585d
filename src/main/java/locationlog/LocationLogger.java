/*
 * Static calls that pass a tag and message to the platform log at error, warning or info priority;
 * it cannot be instantiated.
 */
package locationlog;

import android.util.Log;

/**
 * Log of the location and sensor helpers.
 */
public final class LocationLogger {
    private LocationLogger() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
