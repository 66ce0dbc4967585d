// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served by any registry): the
// callbacks a displayed message reports its impression, clicks and dismissal through.
package inappdisplay

import actions.ActionExecutor
import clock.EventClock
import inappmodel.RateLimitConfig

class DisplayCallbacks(
    val impressionTracker: ImpressionTracker,
    val clock: EventClock,
    val rateLimiter: RateLimiter,
    val rateLimitStore: RateLimitStore,
    val rateLimitConfig: RateLimitConfig,
    val metricsLogger: MetricsLogger,
    val actionExecutor: ActionExecutor,
    val message: Any?,
    val triggerEvent: String?,
)
