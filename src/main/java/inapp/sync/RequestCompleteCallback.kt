/*
 * Turns camera2 capture callbacks into a ListenableFuture. Building the object creates the future
 * and keeps its completer. Whichever callback fires first completes the future, and later
 * callbacks do nothing.
 */
package inapp.sync

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

/**
 * Capture callback whose future completes once the request started, completed, failed or its
 * sequence ended or was aborted, whichever comes first.
 */
class RequestCompleteCallback(val kind: Int) : CameraCaptureSession.CaptureCallback() {
    /**
     * Declared before future so that its null initializer runs first; if it were declared after,
     * that initializer would wipe the completer stored by future's attach block.
     */
    private var completer: CallbackToFutureAdapter.Completer<Void?>? = null

    /**
     * getFuture runs the block at once and hands over the completer; the returned string only
     * labels the future in its toString.
     */
    val future: ListenableFuture<Void?> = CallbackToFutureAdapter.getFuture { completer ->
        this.completer = completer
        "RequestCompleteListener[$this]"
    }

    override fun onCaptureStarted(session: CameraCaptureSession, request: CaptureRequest, timestamp: Long, frameNumber: Long) {
        completeFuture()
    }

    override fun onCaptureSequenceAborted(session: CameraCaptureSession, sequenceId: Int) {
        completeFuture()
    }

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        completeFuture()
    }

    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
        completeFuture()
    }

    override fun onCaptureSequenceCompleted(session: CameraCaptureSession, sequenceId: Int, frameNumber: Long) {
        completeFuture()
    }

    /**
     * Completes with null at most once: clearing the completer turns every later event into a
     * no-op, such as completed arriving after started.
     */
    private fun completeFuture() {
        completer?.set(null)
        completer = null
    }
}
