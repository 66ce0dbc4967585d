/*
 * Provides Kotlin-style $default helpers for two NotificationsRepository methods. Each bit set in
 * mask marks an argument the caller left out, and the helper swaps in that argument's default
 * before delegating to the repository. A non-null superMarker always throws, so these helpers
 * serve only direct calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package notifications2

import com.onesignal.notifications.internal.data.INotificationRepository as NotificationsRepository

abstract class NotificationsDefaults {

    companion object {
        // Fills in the default arguments of NotificationsRepository.listNotificationsForOutstanding
        @JvmStatic
        suspend fun `listNotificationsForOutstanding$default`(
            repository: NotificationsRepository,
            list: List<*>?,
            mask: Int,
            superMarker: Any?
        ): Any? {
            if (superMarker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listNotificationsForOutstanding")
            }
            // Bit 1 set means the list was omitted, so null is passed whatever list holds; for
            // example, mask 1 ignores the given list and mask 0 passes it through.
            return repository.listNotificationsForOutstanding(if ((mask and 1) != 0) null else list as List<Int>?)
        }

        // Fills in the default arguments of NotificationsRepository.markAsConsumed
        @JvmStatic
        suspend fun `markAsConsumed$default`(
            repository: NotificationsRepository,
            notificationId: Int,
            consumed: Boolean,
            extra: String?,
            enabled: Boolean,
            mask: Int,
            superMarker: Any?
        ): Any? {
            if (superMarker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: markAsConsumed")
            }
            // Bit 4 turns extra into null and bit 8 forces enabled to true; for example, mask 12
            // does both, while mask 0 passes every argument unchanged.
            return repository.markAsConsumed(
                notificationId,
                consumed,
                if ((mask and 4) != 0) null else extra,
                if ((mask and 8) != 0) true else enabled
            )
        }
    }
}
