package app.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import com.elmerio.coroutines.MultiTaskLambda
import app.executor.CallbackExecutor
import app.receiver.ContinuationOutcomeReceiver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementApi(val mMeasurementManager: MeasurementManager) {
    /**
     * Suspends until the outcome receiver resumes the continuation with the status or with an
     * error; cancelling the coroutine does not withdraw the platform request.
     */
    open suspend fun getMeasurementApiStatus(): Int {
        return suspendCancellableCoroutine { continuation ->
            mMeasurementManager.getMeasurementApiStatus(CallbackExecutor(1), ContinuationOutcomeReceiver(continuation))
        }
    }

    open suspend fun deleteRegistrations(sectionType: StoreSectionType) {
        suspendCancellableCoroutine<Unit> {
            // the request is never forwarded; this always throws
            val manager = mMeasurementManager
            throw NullPointerException()
        }
    }

    /**
     * A null input event is passed to the platform unchanged; the call returns only after the
     * outcome receiver resumes the continuation.
     */
    open suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerSource(uri, inputEvent, CallbackExecutor(1), ContinuationOutcomeReceiver(continuation))
        }
    }

    open suspend fun registerWebSource(sourceRegistrationRequest: FavoriteCountFlow) {
        // Runs inside a child scope, so this returns only after every coroutine started in it
        // finishes.
        coroutineScope(MultiTaskLambda(this, null, 18))
    }

    open suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerTrigger(trigger, CallbackExecutor(1), ContinuationOutcomeReceiver(continuation))
        }
    }

    open suspend fun registerAppSource(appTriggerRequest: ExecutionLogAction) {
        suspendCancellableCoroutine<Unit> {
            // the request is never forwarded; this always throws
            val manager = mMeasurementManager
            throw NullPointerException()
        }
    }

    open suspend fun registerWebTrigger(webTriggerRequest: ComponentProvider) {
        suspendCancellableCoroutine<Unit> {
            // the request is never forwarded; this always throws
            val manager = mMeasurementManager
            throw NullPointerException()
        }
    }
}
