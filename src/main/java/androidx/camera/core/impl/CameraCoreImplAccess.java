// Accessor for package-private members of CameraX's UseCaseAttachState.UseCaseAttachInfo that the app's merged code (app.work.constraints.WorkStateMap) reads.
package androidx.camera.core.impl;

import java.util.List;

public final class CameraCoreImplAccess {
    private CameraCoreImplAccess() {
    }

    @SuppressWarnings("unchecked")
    public static UseCaseAttachState.UseCaseAttachInfo newAttachInfo(SessionConfig sessionConfig, UseCaseConfig<?> useCaseConfig, StreamSpec streamSpec, List captureTypes) {
        // The raw list is cast without any runtime check, because generic types are erased; a list
        // holding other element types is accepted here and fails only where an element is later
        // read as a CaptureType.
        return new UseCaseAttachState.UseCaseAttachInfo(sessionConfig, useCaseConfig, streamSpec, (List<UseCaseConfigFactory.CaptureType>) captureTypes);
    }

    public static boolean isAttached(UseCaseAttachState.UseCaseAttachInfo info) {
        // These four methods forward to the info's own attached and active getters and setters,
        // nothing more.
        return info.getAttached();
    }

    public static void setAttached(UseCaseAttachState.UseCaseAttachInfo info, boolean attached) {
        info.setAttached(attached);
    }

    public static boolean isActive(UseCaseAttachState.UseCaseAttachInfo info) {
        return info.getActive();
    }

    public static void setActive(UseCaseAttachState.UseCaseAttachInfo info, boolean active) {
        info.setActive(active);
    }
}
