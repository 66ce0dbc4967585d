/*
 * Stand-in for the Smartlook session-recording SDK (com.smartlook.android), which Maven Central
 * does not serve. The variant of a rendering mode.
 */
package com.smartlook.sdk.smartlook.core.api.annotation;

public final class RenderingModeOption {
    private RenderingModeOption() {
    }
}
