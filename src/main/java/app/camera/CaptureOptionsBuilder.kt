package app.camera

import android.hardware.camera2.CaptureRequest

typealias CaptureOptionsBuilder = androidx.camera.camera2.impl.Camera2ImplConfig.Builder

fun <T> CaptureOptionsBuilder.setOption(key: CaptureRequest.Key<T>, value: T): CaptureOptionsBuilder =
    setCaptureRequestOption(key, value)
