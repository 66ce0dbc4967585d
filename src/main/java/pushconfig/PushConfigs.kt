package pushconfig

import kotlinx.serialization.Serializable
import modes.SdkMode

// The push settings an app hands to the SDK at start-up (see core.config.PushConfig).

/**
 * Notification look: icon resources (-1 for none), accent colour resource (-1 for none) and the
 * display switches.
 */
@Serializable
class NotificationMetaConfig(
    @JvmField val smallIcon: Int,
    val largeIcon: Int,
    val notificationColor: Int,
    val isMultipleNotificationInDrawerEnabled: Boolean,
    val isBuildingBackStackEnabled: Boolean,
    val isLargeIconDisplayEnabled: Boolean,
    val isNotificationDismissible: Boolean,
)

/**
 * Whether the SDK registers the FCM token itself.
 */
@Serializable
class FcmConfiguration(val isRegistrationEnabled: Boolean)

/**
 * Whether the push token is re-registered on every app update.
 */
@Serializable
class TokenRegistrationConfig(val isRegistrationOnUpdateEnabled: Boolean)

/**
 * The mode the SDK runs in.
 */
@Serializable
class SdkModeConfig(val mode: SdkMode)
