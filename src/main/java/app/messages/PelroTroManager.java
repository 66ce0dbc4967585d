package app.messages;

import com.moengage.core.internal.push.pushamp.PushAmpHandler;

/**
 * The core's push-amp manager's hold on the push-amp module's handler: null while that module is not
 * in the app (the log supplier reads it before its "Push Amp Module not found" message).
 */
public final class PelroTroManager {
    public static PushAmpHandler handler;

    private PelroTroManager() {
    }
}
