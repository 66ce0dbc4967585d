/*
 * Turns any throwable caught from a flow into an ApplicationError and passes it to an optional
 * suspending handler. The collector is ignored, so nothing is emitted downstream.
 */
package app.callbacks3

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType
import kotlinx.coroutines.flow.FlowCollector

/** Flow `catch` action that wraps any throwable into an [ApplicationError] before handing it on. */
internal class ThrowableToApplicationErrorHandler(
    private val handler: (suspend (ApplicationError) -> Unit)?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        // An ApplicationError passes through unchanged. Any other throwable is wrapped, keeping
        // its toString text, with type ThrowableIsNotApplicationError.
        val applicationError = (error as? ApplicationError) ?: ApplicationError(
            errorMessage = error.toString(),
            errorType = ErrorType.ThrowableIsNotApplicationError,
        )
        // With a null handler the error is dropped.
        handler?.invoke(applicationError)
    }
}
