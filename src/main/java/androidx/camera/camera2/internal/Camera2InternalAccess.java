// Accessor for package-private members of CameraX's camera2 internals that the app's merged code reads.
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.core.impl.CameraCaptureCallback;

public final class Camera2InternalAccess {
    private Camera2InternalAccess() {
    }

    public static boolean isCaptureCallbackContainer(CameraCaptureCallback callback) {
        return callback instanceof CaptureCallbackContainer;
    }

    public static CameraCaptureSession.CaptureCallback captureCallbackOf(CameraCaptureCallback container) {
        return ((CaptureCallbackContainer) container).getCaptureCallback();
    }

    public static CameraCaptureSession.CaptureCallback newCaptureCallbackAdapter(CameraCaptureCallback callback) {
        return new CaptureCallbackAdapter(callback);
    }
}
