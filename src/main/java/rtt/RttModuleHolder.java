package rtt;

import com.moengage.rtt.internal.RttHandleImpl;

/**
 * The RTT manager's hold on the RTT module's handler: null while that module is not in the app
 * (the log supplier reads it before its "Rtt module not found" message).
 */
public final class RttModuleHolder {
    public static RttHandleImpl handler;

    private RttModuleHolder() {
    }
}
