// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served by any registry): the
// in-app messaging instance that hands triggered messages to the registered display.
package inappmessaging

import actions.ActionExecutor
import clock.EventClock
import inappdisplay.DisplayCallbacks
import inappdisplay.ImpressionTracker
import inappdisplay.MetricsLogger
import inappdisplay.RateLimitStore
import inappdisplay.RateLimiter
import inappmodel.RateLimitConfig

class MessageDisplayHost(val callbacksFactory: CallbacksFactory) {
    /** The display messages are shown on (null while none is registered). */
    var display: MessageDisplay? = null

    /** Shows a message with the callbacks it reports through. */
    fun interface MessageDisplay {
        fun displayMessage(message: Any?, callbacks: DisplayCallbacks)
    }

    /** What the display callbacks are built from. */
    class CallbacksFactory(
        val impressionTracker: ImpressionTracker,
        val clock: EventClock,
        val rateLimiter: RateLimiter,
        val rateLimitStore: RateLimitStore,
        val rateLimitConfig: RateLimitConfig,
        val metricsLogger: MetricsLogger,
        val actionExecutor: ActionExecutor,
    )
}
