/*
 * Wraps the platform MeasurementManager's callback-based calls as suspend functions. A wrapped
 * call hands the manager an executor that runs callbacks inline, plus an OutcomeReceiver built
 * from the coroutine's continuation, so the coroutine resumes with the result or throws the
 * reported error. The class keeps no state beyond the manager, and its open methods let a subclass
 * replace any of them.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.SourceRegistrationRequest
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerRegistrationRequest
import androidx.core.os.asOutcomeReceiver
import com.elmerio.coroutines.MultiTaskLambda
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementApi(val mMeasurementManager: MeasurementManager) {
    open suspend fun getMeasurementApiStatus(): Int {
        // Suspends until the manager reports the status through the receiver. Cancelling the
        // coroutine only stops the waiting, because no cancellation handler reaches the platform
        // call.
        return suspendCancellableCoroutine { continuation ->
            mMeasurementManager.getMeasurementApiStatus(Executor(Runnable::run), continuation.asOutcomeReceiver())
        }
    }

    open suspend fun deleteRegistrations(sectionType: DeletionRequest) {
        suspendCancellableCoroutine<Unit> {
            // the request is never forwarded; this always throws
            val manager = mMeasurementManager
            throw NullPointerException()
        }
    }

    open suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
        // The Any type argument throws away the receiver's value. inputEvent is passed through as
        // given, null included.
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerSource(uri, inputEvent, Executor(Runnable::run), continuation.asOutcomeReceiver())
        }
    }

    open suspend fun registerWebSource(sourceRegistrationRequest: WebSourceRegistrationRequest) {
        // Runs MultiTaskLambda, built from this API, null and 18, inside coroutineScope, which
        // returns only after that block and any children it starts have finished. The request
        // argument is not handed to it.
        coroutineScope(MultiTaskLambda(this, null, 18) as suspend CoroutineScope.() -> Any?)
    }

    open suspend fun registerTrigger(trigger: Uri) {
        // Like registerSource but without an input event. It resumes when the manager reports
        // success or an error.
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerTrigger(trigger, Executor(Runnable::run), continuation.asOutcomeReceiver())
        }
    }

    open suspend fun registerAppSource(appTriggerRequest: SourceRegistrationRequest) {
        suspendCancellableCoroutine<Unit> {
            // the request is never forwarded; this always throws
            val manager = mMeasurementManager
            throw NullPointerException()
        }
    }

    open suspend fun registerWebTrigger(webTriggerRequest: WebTriggerRegistrationRequest) {
        suspendCancellableCoroutine<Unit> {
            // the request is never forwarded; this always throws
            val manager = mMeasurementManager
            throw NullPointerException()
        }
    }
}
