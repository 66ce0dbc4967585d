package app.deferred;

import kotlin.Pair;
import kotlin.collections.w_2;

public abstract class TimerFormats {
    public static final Object formats;

    static {
        // Each pattern has one %s per field of its key.
        formats = w_2.f(new Pair("MM:SS", "%s:%s"), new Pair("H:MM:SS", "%s:%s:%s"));
    }
}
