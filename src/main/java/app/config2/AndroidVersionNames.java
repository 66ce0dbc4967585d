/*
 * Fills a map in a static initializer, partly through MapHelpers.putTwo and once directly, then
 * publishes it as an unmodifiable view so readers can't change the entries.
 */
package app.config2;

import app.collections.MapHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AndroidVersionNames {
    // API level -> Android version name
    public static final Map VERSION_NAMES;

    static {
        HashMap map = new HashMap<>();
        MapHelpers.putTwo(29, map, "Android10", 30, "Android11");
        MapHelpers.putTwo(28, map, "Android9", 26, "Android8");
        MapHelpers.putTwo(27, map, "Android8", 24, "Android7");
        map.put(25, "Android7");
        // Only the read-only view escapes, because the backing map is never stored anywhere else.
        VERSION_NAMES = Collections.unmodifiableMap(map);
    }
}
