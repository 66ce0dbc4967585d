package background.work

import kotlin.coroutines.Continuation
import notifications2.NotificationItem

/**
 * NotificationProcessor.processNotification with the caller's continuation passed on unchanged (see
 * NotificationProcessorCalls): returns the result or the suspension marker.
 */
fun NotificationProcessor.processNotification(notification: NotificationItem, index: Int, continuation: Continuation<*>): Any? =
    NotificationProcessorCalls.processNotification(this, notification, index, continuation)
