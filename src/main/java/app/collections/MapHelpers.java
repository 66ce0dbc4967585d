package app.collections;

import java.util.Map;

/**
 * Small helpers for filling maps in static initialisers.
 */
public final class MapHelpers {
    private MapHelpers() {
    }

    /** Puts key1 → value1, then key2 → value2, into map. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putTwo(Object key1, Map map, Object value1, Object key2, Object value2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }
}
