/*
 * Defines the six log levels, from 0 (no_log) to 5 (verbose), as two static maps filled once at
 * class load: one from name to number and one from number to name.
 */
package app.logger;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class LogLevels {
    public static final HashMap<Integer, String> namesByLevel;
    public static final HashMap levelsByName;

    static {
        Pair[] levelsByNamePairs = new Pair[]{new Pair("no_log", 0), new Pair("error", 1), new Pair("warn", 2), new Pair("info", 3), new Pair("debug", 4), new Pair("verbose", 5)};
        levelsByName = MapsKt.hashMapOf(levelsByNamePairs);
        // Holds the same pairs reversed, so each map is the exact inverse of the other.
        Pair[] namesByLevelPairs = new Pair[]{new Pair(0, "no_log"), new Pair(1, "error"), new Pair(2, "warn"), new Pair(3, "info"), new Pair(4, "debug"), new Pair(5, "verbose")};
        namesByLevel = MapsKt.hashMapOf(namesByLevelPairs);
    }
}
