/*
 * Turns any throwable into an ApplicationError and passes it to block. An ApplicationError goes
 * through unchanged. Anything else is wrapped with type ThrowableIsNotApplicationError and its
 * toString as the message.
 */
package app.callbacks3

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any?>.applicationErrorMapper(throwable: Throwable, block: suspend (ApplicationError) -> Unit) {
    val applicationError = if (throwable is ApplicationError) throwable else ApplicationError(errorType = ErrorType.ThrowableIsNotApplicationError, errorMessage = throwable.toString())
    block(applicationError)
}
