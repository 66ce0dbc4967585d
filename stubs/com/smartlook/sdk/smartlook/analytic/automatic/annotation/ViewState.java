/*
 * Stand-in for the Smartlook session-recording SDK (com.smartlook.android), which Maven Central
 * does not serve. The state a view is tracked in.
 */
package com.smartlook.sdk.smartlook.analytic.automatic.annotation;

public final class ViewState {
    private ViewState() {
    }
}
