/*
 * Stand-in for the Smartlook session-recording SDK (com.smartlook.android), which Maven Central
 * does not serve. Whether a view or view class is hidden from the recording.
 */
package com.smartlook.sdk.smartlook.core.video.sensitivity.model;

public final class SmartlookSensitivity {
    private SmartlookSensitivity() {
    }
}
