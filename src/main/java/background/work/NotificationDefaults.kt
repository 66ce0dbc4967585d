/*
 * Resolves the count for processNotification from the mask, then forwards payload, count and
 * continuation to the processor and returns its result unchanged.
 */
package background.work

import kotlin.coroutines.Continuation
import notifications2.NotificationItem as NotificationPayload

public abstract class NotificationDefaults {
  public companion object {
    // Uses 0 for the count when bit 2 of the mask marks it as omitted.
    @JvmStatic
    public fun `processNotification$default`(
      processor: NotificationProcessor,
      payload: NotificationPayload,
      count: Int,
      continuation: Continuation<*>,
      mask: Int,
      marker: Any?,
    ): Any? {
      // A non-null marker means a super call, which this bridge refuses by throwing before
      // anything reaches the processor.
      if (marker != null) {
        throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: processNotification")
      }
      return processor.processNotification(payload, if ((mask and 2) != 0) 0 else count, continuation)
    }
  }
}
