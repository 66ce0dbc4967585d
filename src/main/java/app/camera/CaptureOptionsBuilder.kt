/*
 * Gives CameraX's camera2 Camera2ImplConfig.Builder a shorter name to import.
 */
package app.camera

typealias CaptureOptionsBuilder = androidx.camera.camera2.impl.Camera2ImplConfig.Builder
