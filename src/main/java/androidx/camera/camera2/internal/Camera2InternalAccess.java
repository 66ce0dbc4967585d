// Accessor for package-private members of CameraX's camera2 internals that the app's merged code reads.
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.core.impl.CameraCaptureCallback;

/**
 * Static helpers for Camera2CameraImpl and its inner classes. Fields visible from this package are
 * read directly, while mIsConfiguringForClose, mIsConfigAndCloseRequired, mStateCallback,
 * mCancelled and the enclosing-instance fields go through reflection.
 */
public final class Camera2InternalAccess {
    private Camera2InternalAccess() {
    }

    /**
     * This is the check to make before captureCallbackOf, whose cast throws ClassCastException for
     * any other callback.
     */
    public static boolean isCaptureCallbackContainer(CameraCaptureCallback callback) {
        return callback instanceof CaptureCallbackContainer;
    }

    public static CameraCaptureSession.CaptureCallback captureCallbackOf(CameraCaptureCallback container) {
        return ((CaptureCallbackContainer) container).getCaptureCallback();
    }

    /**
     * Wraps a CameraX callback in a new adapter each call, giving camera2's CaptureCallback type.
     */
    public static CameraCaptureSession.CaptureCallback newCaptureCallbackAdapter(CameraCaptureCallback callback) {
        return new CaptureCallbackAdapter(callback);
    }

    // Camera2CameraImpl (package-private) for TaskRunnable's config-and-close and scheduled-reopen kinds.

    public static void endConfigAndClose(Object camera) {
        // Both flags are cleared together, each through its own reflective write.
        setPrivateField(camera, "mIsConfiguringForClose", false);
        setPrivateField(camera, "mIsConfigAndCloseRequired", false);
    }

    public static String stateName(Object camera) {
        // String.valueOf turns a null state into "null" instead of throwing.
        return String.valueOf(((Camera2CameraImpl) camera).mState);
    }

    /** Closing or releasing: the close can be finished. */
    public static boolean isClosing(Object camera) {
        Camera2CameraImpl.InternalState state = ((Camera2CameraImpl) camera).mState;
        return state == Camera2CameraImpl.InternalState.RELEASING || state == Camera2CameraImpl.InternalState.CLOSING;
    }

    /** Reopening, after an error or for a quirk. */
    public static boolean isReopening(Object camera, boolean orQuirk) {
        Camera2CameraImpl.InternalState state = ((Camera2CameraImpl) camera).mState;
        // With orQuirk false, only REOPENING counts; REOPENING_QUIRK gives true only when orQuirk
        // is true.
        return state == Camera2CameraImpl.InternalState.REOPENING
                || (orQuirk && state == Camera2CameraImpl.InternalState.REOPENING_QUIRK);
    }

    public static boolean isSessionCloseComplete(Object camera) {
        return ((Camera2CameraImpl) camera).isSessionCloseComplete();
    }

    public static void finishClose(Object camera) {
        ((Camera2CameraImpl) camera).finishClose();
    }

    public static void debugLog(Object camera, String message) {
        ((Camera2CameraImpl) camera).debugLog(message);
    }

    public static int cameraDeviceError(Object camera) {
        return ((Camera2CameraImpl) camera).mCameraDeviceError;
    }

    public static String errorMessage(int error) {
        return Camera2CameraImpl.getErrorMessage(error);
    }

    public static void tryOpen(Object camera, boolean fromScheduledCameraReopen) {
        ((Camera2CameraImpl) camera).tryOpenCameraDevice(fromScheduledCameraReopen);
    }

    public static void tryForceOpen(Object camera, boolean fromScheduledCameraReopen) {
        ((Camera2CameraImpl) camera).tryForceOpenCameraDevice(fromScheduledCameraReopen);
    }

    /**
     * Reads mStateCallback reflectively and casts it to StateCallback before asking it to schedule
     * the reopen.
     */
    public static void scheduleCameraReopen(Object camera) {
        ((Camera2CameraImpl.StateCallback) privateField(camera, "mStateCallback")).scheduleCameraReopen();
    }

    /** A scheduled reopen's cancel flag. */
    public static boolean isCancelled(Runnable scheduledReopen) {
        // field.get returns the flag boxed, and this cast unboxes it back to a boolean.
        return (Boolean) privateField(scheduledReopen, "mCancelled");
    }

    /** The state callback a scheduled reopen belongs to. */
    public static Object callbackOf(Runnable scheduledReopen) {
        return privateField(scheduledReopen, "this$1");
    }

    public static Object cameraOf(Object stateCallback) {
        // Together with callbackOf, this walks from a scheduled reopen up to the camera object,
        // one enclosing-instance field per step.
        return privateField(stateCallback, "this$0");
    }

    public static boolean shouldActiveResume(Object stateCallback) {
        return ((Camera2CameraImpl.StateCallback) stateCallback).shouldActiveResume();
    }

    /**
     * getDeclaredField looks only at the owner's exact runtime class, not its superclasses, so the
     * field must be declared there. A missing field or refused access becomes an unchecked
     * IllegalStateException wrapping the cause.
     */
    private static Object privateField(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setPrivateField(Object owner, String name, boolean value) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            // setBoolean needs a boolean field; any other type throws IllegalArgumentException,
            // which is not a ReflectiveOperationException and so passes through unwrapped.
            field.setBoolean(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
