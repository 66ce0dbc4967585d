package background.work;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import notifications2.NotificationItem;

/**
 * Calls NotificationProcessor's suspend members with a continuation the caller already holds, as Java
 * does; Kotlin sees those members as suspend and lets no explicit continuation be passed.
 */
final class NotificationProcessorCalls {
   private NotificationProcessorCalls() {
   }

   @SuppressWarnings("unchecked")
   static Object processNotification(NotificationProcessor processor, NotificationItem notification, int index, Continuation<?> continuation) {
      return processor.processNotification(notification, index, (Continuation<? super Unit>) continuation);
   }
}
