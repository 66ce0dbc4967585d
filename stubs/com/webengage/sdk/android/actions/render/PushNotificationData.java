/*
 * Stand-in for the WebEngage Android SDK (com.webengage:android-sdk), which Maven Central does not
 * serve. It holds only the members this app calls and sends nothing anywhere.
 */
package com.webengage.sdk.android.actions.render;

import org.json.JSONObject;

public class PushNotificationData {
    private final JSONObject pushPayloadJSON;

    public PushNotificationData(JSONObject pushPayloadJSON) {
        this.pushPayloadJSON = pushPayloadJSON;
    }

    public JSONObject getPushPayloadJSON() {
        return pushPayloadJSON;
    }
}
