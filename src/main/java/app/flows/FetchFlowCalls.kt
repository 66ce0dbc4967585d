package app.flows

import app.callbacks3.ExceptionMapper
import app.flow4.RepositoryCallLambda
import app.flow4.RepositoryLambda
import app.flow4.StoreSyncLambda
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// FetchFlowLambda's bodies call suspending members with the lambda itself as the continuation (the
// compiled form); these run the member with that continuation and return its value or
// COROUTINE_SUSPENDED.

/** Runs the repository call with [continuation]. */
internal fun RepositoryCallLambda.invoke(continuation: Continuation<Any?>): Any? =
    (suspend { invoke() }).startCoroutineUninterceptedOrReturn(continuation)

/** Runs the store call with [continuation]. */
internal fun StoreSyncLambda.invoke(continuation: Continuation<Any?>): Any? =
    (suspend { invoke() }).startCoroutineUninterceptedOrReturn(continuation)

/** Runs the account call with [continuation]. */
internal fun RepositoryLambda.invoke(continuation: Continuation<Any?>): Any? =
    (suspend { invoke() }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * Emits through the collector the cache flows read from [FetchFlowLambda.receiver]: that slot is
 * cleared before their last emit, so on that emit's resume the collector read there is null and unused.
 */
internal suspend fun FlowCollector<Any?>?.emit(value: Any?) = this!!.emit(value)

/** Takes the lock for [owner] with [continuation]. */
internal fun Mutex.lock(owner: Any?, continuation: Continuation<Any?>): Any? =
    (suspend { lock(owner) }).startCoroutineUninterceptedOrReturn(continuation)

// The cache flows report through the app's exception mapper under the short names they call.

/** Maps [error] to the app's error; the caller rethrows the original. */
internal fun ExceptionMapper.report(error: Throwable): Throwable = mapToApplicationError(error)

/** Sends a JSON parse failure of a cached copy to Sentry at [level]. */
internal fun ExceptionMapper.u(level: SentryLevel, error: Throwable) = reportToSentry(error, level)

/** Sends a parse failure of a served answer to Sentry with its [json] and [path]. */
internal fun ExceptionMapper.t(error: Throwable, json: JSONObject, path: String?, level: SentryLevel, cause: Throwable) =
    reportToSentry(error, json, path, level)
