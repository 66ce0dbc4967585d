@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch5

import io.sentry.IScope
import io.sentry.Scope
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.Session
import io.sentry.cache.EnvelopeCache
import io.sentry.cache.PersistingScopeObserver
import io.sentry.android.core.AppState
import java.util.concurrent.atomic.AtomicLong
import io.sentry.android.replay.capture.BaseCaptureStrategy
import io.sentry.protocol.SentryId
import java.util.Date

// Names MultiPurposeCallback's scope kinds (6-12) read on the error-reporting scope.

/** A copy of the scope. */
fun IScope.I(): IScope = clone()

/** Runs [callback] with the scope's transaction. */
fun IScope.Q(callback: Scope.IWithTransaction) = withTransaction(callback)

/** Sets the scope's replay id. */
fun IScope.n(replayId: SentryId) = setReplayId(replayId)

/** The scope's screen. */
fun IScope.u(): String? = screen

/** When the session started. */
val Session.d: Date? get() = started

/** The replay id of the capture. */
internal fun BaseCaptureStrategy.i(): SentryId = currentReplayId

/** Sets the screen the capture started on. */
internal val BaseCaptureStrategy.l: ScreenAtStartSetter get() = ScreenAtStartSetter(this)

/** Sets a capture's screen at start; the property is named by [property]. */
internal class ScreenAtStartSetter(val capture: BaseCaptureStrategy) {
    fun a(screen: String?, property: Any?) {
        capture.screenAtStart = screen
    }
}

/**
 * The session watcher's time of its last session update (0 while none), read by kind 7; the
 * watcher (io.sentry.android.core.LifecycleWatcher) holds it in a private field.
 */
val AppState.AppStateListener.d: AtomicLong
    get() = javaClass.getDeclaredField("lastUpdatedSession").apply { isAccessible = true }.get(this) as AtomicLong

/** The options of the envelope cache (its cache strategy's protected field), read by kind 13. */
val EnvelopeCache.d: SentryOptions
    get() = EnvelopeCache::class.java.superclass.getDeclaredField("options").apply { isAccessible = true }.get(this) as SentryOptions

/** The options of the scope observer (its private field), read by the breadcrumbs queue kind. */
val PersistingScopeObserver.a: SentryOptions
    get() = PersistingScopeObserver::class.java.getDeclaredField("options").apply { isAccessible = true }.get(this) as SentryOptions

/** Logs [message] with its [throwable] at [level]. */
fun ILogger.c(level: SentryLevel, message: String, throwable: Throwable) = log(level, message, throwable)

/** Logs [message] at [level]. */
fun ILogger.e(level: SentryLevel, message: String) = log(level, message)
