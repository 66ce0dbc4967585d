// Stand-in for Huawei HMS scan kit (com.huawei.hms:scan), not served by Maven Central: only the members the app calls.
// Without Huawei's scanner there is no camera feed: the view stays empty and reports nothing.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    private final int format;
    private OnResultCallback callback;

    RemoteView(Activity activity, int format) {
        super(activity);
        this.format = format;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}

    /** Toggles the torch; with no camera feed there is no torch, so it reports false (off). */
    public boolean switchLight() {
        return false;
    }

    public static class Builder {
        private Activity activity;
        private int format;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity, format);
        }
    }
}
