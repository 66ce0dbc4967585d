package app.storage;

/** The transport event store's settings; BackendFactoryProvider takes the default ones. */
public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig();
}
