/*
 * Stand-in for the Smartlook session-recording SDK (com.smartlook.android), which Maven Central
 * does not serve: the SDK's lazily built log message, as the app's callbacks implement it.
 */
package com.smartlook;

public final class lf_2 {
    private lf_2() {
    }

    /** A log line built only when the SDK's logger asks for it. */
    public interface b_2 {
        String a();
    }
}
