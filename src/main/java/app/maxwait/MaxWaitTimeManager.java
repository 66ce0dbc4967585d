/*
 * Builds the single shared MaxWaitTimeCache once, at class initialization, with its counter
 * zeroed, a concurrent entry map, and a handler whose callback is given that same cache.
 */
package app.maxwait;

import app.compose.MaxWaitTimeCache;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.ConcurrentHashMap;

public abstract class MaxWaitTimeManager {
    public static final MaxWaitTimeCache MANAGER;

    static {
        MaxWaitTimeCache cache = new MaxWaitTimeCache('\0', 3);
        cache.counter = 0;
        cache.entries = new ConcurrentHashMap<>();
        // Handler messages are processed on a dedicated background thread.
        HandlerThread thread = new HandlerThread("MaxWaitTimeManager");
        // The thread is started before getLooper is called because getLooper returns null for a
        // thread that was never started.
        thread.start();
        cache.handler = new Handler(thread.getLooper(), new MaxWaitTimeCallback(cache));
        MANAGER = cache;
    }
}
