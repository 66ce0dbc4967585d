package camera

/** A camera2 capture session as CameraX's internals open it (their public session type). */
typealias CaptureSession = androidx.camera.camera2.internal.SynchronizedCaptureSession
