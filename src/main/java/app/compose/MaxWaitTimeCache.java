package app.compose;

import android.os.Handler;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The cache that app.maxwait.MaxWaitTimeManager builds once: a counter, its entries and the handler
 * on the manager's background thread. The manager fills these fields after construction.
 */
public final class MaxWaitTimeCache {
    public final char marker;
    public final int kind;
    public int counter;
    public ConcurrentHashMap entries;
    public Handler handler;

    public MaxWaitTimeCache(char marker, int kind) {
        this.marker = marker;
        this.kind = kind;
    }
}
