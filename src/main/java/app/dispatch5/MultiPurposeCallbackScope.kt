@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch5

import io.sentry.IScope
import io.sentry.Scope
import io.sentry.Session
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
fun BaseCaptureStrategy.i(): SentryId = currentReplayId

/** Sets the screen the capture started on. */
val BaseCaptureStrategy.l: ScreenAtStartSetter get() = ScreenAtStartSetter(this)

/** Sets a capture's screen at start; the property is named by [property]. */
class ScreenAtStartSetter(val capture: BaseCaptureStrategy) {
    fun a(screen: String?, property: Any?) {
        capture.screenAtStart = screen
    }
}
