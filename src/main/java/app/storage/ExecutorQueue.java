package app.storage;

import com.google.android.datatransport.runtime.time.Clock;

import valueproviders.ValueProvider;

/**
 * The transport event store as BackendFactoryProvider builds it: its wall and uptime clocks, its
 * settings, its schema and the provider it reads lazily. Nothing here reads it back yet.
 */
public final class ExecutorQueue {
    public final Clock wallClock;
    public final Clock clock;
    public final StoreConfig config;
    public final ImageTypeMapping schema;
    public final ValueProvider provider;

    public ExecutorQueue(Clock wallClock, Clock clock, StoreConfig config, ImageTypeMapping schema, ValueProvider provider) {
        this.wallClock = wallClock;
        this.clock = clock;
        this.config = config;
        this.schema = schema;
        this.provider = provider;
    }
}
