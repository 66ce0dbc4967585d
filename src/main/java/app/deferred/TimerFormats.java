/*
 * Maps the two timer format names to String.format patterns with two or three %s slots.
 */
package app.deferred;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class TimerFormats {
    public static final Object formats;

    static {
        formats = MapsKt.mapOf(new Pair("MM:SS", "%s:%s"), new Pair("H:MM:SS", "%s:%s:%s"));
    }
}
