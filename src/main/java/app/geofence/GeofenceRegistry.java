/*
 * Holds a mutable set named fences in a LinkedHashSet, which keeps insertion order and drops
 * elements equal to ones already present.
 */
package app.geofence;

import java.util.LinkedHashSet;

public final class GeofenceRegistry {
    public final LinkedHashSet fences = new LinkedHashSet();
}
