package surfaces

/** A camera surface that is opened when a capture session needs it (CameraX's DeferrableSurface). */
typealias CameraSurface = androidx.camera.core.impl.DeferrableSurface
