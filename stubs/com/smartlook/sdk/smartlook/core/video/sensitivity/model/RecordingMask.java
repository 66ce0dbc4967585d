/*
 * Stand-in for the Smartlook session-recording SDK (com.smartlook.android), which Maven Central
 * does not serve. The screen areas covered in the recording.
 */
package com.smartlook.sdk.smartlook.core.video.sensitivity.model;

import android.graphics.Rect;
import java.util.ArrayList;
import java.util.List;

public final class RecordingMask {
    public final List<Rect> elements = new ArrayList<>();

    @Override
    public String toString() {
        return "RecordingMask" + elements;
    }
}
