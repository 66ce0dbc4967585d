/*
 * Stand-in for the Smartlook session-recording SDK (com.smartlook.android), which Maven Central
 * does not serve. The event-tracking mode a recording session is set to.
 */
package com.smartlook.sdk.smartlook.analytic.api;

public final class EventTrackingMode {
    private EventTrackingMode() {
    }
}
