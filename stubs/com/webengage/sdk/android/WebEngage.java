/*
 * Stand-in for the WebEngage Android SDK (com.webengage:android-sdk), which Maven Central does not
 * serve. It holds only the members this app calls and sends nothing anywhere.
 */
package com.webengage.sdk.android;

import android.content.Context;

import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import java.util.Map;

public final class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();

    private final Analytics analytics = new Analytics();
    private final User user = new User();

    private WebEngage() {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    public static void engage(Context context, WebEngageConfig config) {
    }

    public static void registerInAppNotificationCallback(InAppNotificationCallbacks callbacks) {
    }

    public static void registerPushNotificationCallback(PushNotificationCallbacks callbacks) {
    }

    public Analytics analytics() {
        return analytics;
    }

    public User user() {
        return user;
    }

    public void receive(Map<String, String> data) {
    }

    public void setRegistrationID(String registrationId) {
    }

    public void setHuaweiRegistrationID(String registrationId) {
    }
}
