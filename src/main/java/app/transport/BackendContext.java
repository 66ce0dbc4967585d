/*
 * Carries the application context, the wall and monotonic clocks and the backend name that
 * CreationContext exposes. Each is fixed when the object is built, and its getter returns it
 * unchanged.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.time.Clock;

/** The data-transport runtime's CreationContext that BackendRegistry hands a backend factory. */
public final class BackendContext extends CreationContext {
    private final Context applicationContext;
    private final Clock wallClock;
    private final Clock monotonicClock;
    private final String backendName;

    /**
     * Stores the arguments as given, with no null checks, so a getter returns null if null was
     * passed here.
     */
    public BackendContext(Context applicationContext, Clock wallClock, Clock monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }

    @Override
    public Context getApplicationContext() {
        return applicationContext;
    }

    @Override
    public Clock getWallClock() {
        return wallClock;
    }

    @Override
    public Clock getMonotonicClock() {
        return monotonicClock;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }
}
