package logging;

import android.util.Log;

/** The scan tasks' log: a line under a tag in the platform log. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
