/*
 * Stand-in for the WebEngage Android SDK (com.webengage:android-sdk), which Maven Central does not
 * serve. It holds only the members this app calls and sends nothing anywhere.
 */
package com.webengage.sdk.android;

import android.app.Activity;

public final class Analytics {
    Analytics() {
    }

    public void start(Activity activity) {
    }

    public void stop(Activity activity) {
    }

    public void screenNavigated(String screenName) {
    }
}
