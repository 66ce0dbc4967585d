/*
 * Stand-in for the Smartlook session-recording SDK (com.smartlook.android), which Maven Central
 * does not serve. It holds only the member this app calls and records nothing.
 */
package com.smartlook.sdk.smartlook;

public final class SmartlookBase {
    private SmartlookBase() {
    }

    public static void setupAndStartRecording(String apiKey) {
    }
}
