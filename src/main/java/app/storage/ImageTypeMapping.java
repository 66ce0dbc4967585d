package app.storage;

/** The transport event store's schema, as BackendFactoryProvider's context provider yields it. */
public class ImageTypeMapping {
}
