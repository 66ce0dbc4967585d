/*
 * Stand-in for the Smartlook session-recording SDK (com.smartlook.android), which Maven Central
 * does not serve. It holds only the members this app calls and records nothing; the String
 * members give the log line the SDK writes for each setting.
 */
package com.smartlook.sdk.smartlook;

import android.view.View;
import com.smartlook.sdk.smartlook.analytic.api.EventTrackingMode;
import com.smartlook.sdk.smartlook.analytic.automatic.annotation.ViewState;
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingMode;
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingModeOption;
import com.smartlook.sdk.smartlook.core.session.model.UserProperties;
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.RecordingMask;
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.SmartlookSensitivity;
import java.util.Arrays;

/**
 * Each static String method returns one line naming a setter and the arguments it was given, with
 * arrays written out element by element through Arrays.toString; setupAndStartRecording ignores
 * its key and returns at once, where the public SDK starts recording.
 */
public final class SmartlookBase {
    private SmartlookBase() {
    }

    public static void setupAndStartRecording(String apiKey) {
    }

    public static String O(EventTrackingMode mode) {
        return "setEventTrackingMode() called with: eventTrackingMode = " + mode;
    }

    public static String I(UserProperties properties) {
        return "setUserProperties() called with: userProperties = " + properties;
    }

    public static String B(RenderingMode mode) {
        return "setRenderingMode() called with: renderingMode = " + mode;
    }

    public static String c(RecordingMask mask) {
        return "setRecordingMask() called with: recordingMask = " + mask;
    }

    public static String b0(RenderingMode mode, RenderingModeOption option) {
        return "setRenderingMode() called with: renderingMode = " + mode + ", renderingModeOption = " + option;
    }

    public static String X(SmartlookSensitivity sensitivity, Class<?>[] classes) {
        return "setViewClassesSensitivity() called with: sensitivity = " + sensitivity + ", classes = " + Arrays.toString(classes);
    }

    public static String D(SmartlookSensitivity sensitivity, View[] views) {
        return "setViewsSensitivity() called with: sensitivity = " + sensitivity + ", views = " + Arrays.toString(views);
    }

    public static String C0(String key, ViewState state) {
        return "trackViewState() called with: key = " + key + ", viewState = " + state;
    }
}
