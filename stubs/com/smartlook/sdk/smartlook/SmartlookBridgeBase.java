/*
 * Stand-in for the Smartlook session-recording SDK (com.smartlook.android), which Maven Central
 * does not serve: the bridge's log line for a failed call. It records nothing.
 */
package com.smartlook.sdk.smartlook;

public final class SmartlookBridgeBase {
    private SmartlookBridgeBase() {
    }

    public static String D0(Exception exception) {
        return "Bridge call failed: " + exception;
    }
}
