package app.state;

import java.util.Map;

/** A cache over the map it is given; the core log suppliers make one over a new empty map. */
public final class LruCacheHolder {
    public final Map<Object, Object> cache;

    public LruCacheHolder(Map<Object, Object> cache) {
        this.cache = cache;
    }
}
