package app.maxwait;

import android.os.Handler;
import android.os.Message;

import app.compose.MaxWaitTimeCache;

/**
 * The callback of MaxWaitTimeManager's handler, over the cache it serves. No code sends that
 * handler a message yet, so none is taken here: each goes on to the handler itself.
 */
public final class MaxWaitTimeCallback implements Handler.Callback {
    public final MaxWaitTimeCache cache;

    public MaxWaitTimeCallback(MaxWaitTimeCache cache) {
        this.cache = cache;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
