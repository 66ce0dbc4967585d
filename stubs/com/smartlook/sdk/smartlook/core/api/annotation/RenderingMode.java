/*
 * Stand-in for the Smartlook session-recording SDK (com.smartlook.android), which Maven Central
 * does not serve. How screens are rendered into the recording.
 */
package com.smartlook.sdk.smartlook.core.api.annotation;

public final class RenderingMode {
    private RenderingMode() {
    }
}
