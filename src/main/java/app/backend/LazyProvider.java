package app.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * What each transport backend is created with (app.transport.ComponentsProvider builds it,
 * BackendRegistry reads it): the application context, the wall clock and the uptime clock.
 */
public final class LazyProvider {
    public final Context context;
    public final Clock clock;
    public final Clock sleepClock;
    public final int kind;

    public LazyProvider(Context context, Clock clock, Clock sleepClock, int kind) {
        this.context = context;
        this.clock = clock;
        this.sleepClock = sleepClock;
        this.kind = kind;
    }
}
