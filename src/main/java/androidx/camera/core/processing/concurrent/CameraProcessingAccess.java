// Accessor for package-private members of DualSurfaceProcessorNode that the app's merged code (app.controller.MultiTypeHolder) reads.
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.processing.SurfaceProcessorInternal;

public final class CameraProcessingAccess {
    private CameraProcessingAccess() {
    }

    public static SurfaceProcessorInternal surfaceProcessor(DualSurfaceProcessorNode node) {
        return node.mSurfaceProcessor;
    }
}
