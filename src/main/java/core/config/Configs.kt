package core.config

import app.config.ConfigValue
import core.environment.EnvironmentType
import kotlinx.serialization.Serializable
import pushconfig.FcmConfiguration
import pushconfig.NotificationMetaConfig
import pushconfig.TokenRegistrationConfig

// The initialisation settings of one SDK instance, grouped by concern. Each is set at start-up
// (from code or resources) and read by the module it names.

@Serializable
class CardConfig(
    val dateFormat: String,
    val emptyStateImageRes: Int,
    val placeholderImageRes: Int,
    val isSwipeRefreshEnabled: Boolean,
)

/** [notification] is the notification look (icons, colour, display switches); [meta] names the same setting. */
@Serializable
class PushConfig(
    var tokenRetryInterval: Long,
    @JvmField var notification: NotificationMetaConfig,
    var fcmConfig: FcmConfiguration,
    var tokenConfig: TokenRegistrationConfig,
) {
    var meta: NotificationMetaConfig
        get() = notification
        set(value) { notification = value }
}

object PushConfigs {
    fun default() = PushConfig(
        20L,
        NotificationMetaConfig(-1, -1, -1, false, true, false, true),
        FcmConfiguration(true),
        TokenRegistrationConfig(false),
    )
}

@Serializable
class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)

@Serializable
class WhiteListConfig(val whiteList: Set<String>, val isEnabled: Boolean)

@Serializable
class TrackingOptOutConfig(
    val isCarrierTrackingEnabled: Boolean,
    val isDeviceAttributeTrackingEnabled: Boolean,
    val optedOutActivityNames: Set<String>,
    val whiteListConfig: WhiteListConfig,
)

@Serializable
class RttConfig(val isBackgroundSyncEnabled: Boolean)

@Serializable
class InAppConfig(val optedOutActivityNames: Set<String>, val isEnabled: Boolean)

/** The PelroTro (push-amp) background sync: whether it runs and the delay of its next run in ms. */
@Serializable
class PelroTroConfig(val isSyncEnabled: Boolean, val syncDelay: Long)

@Serializable
class DataSyncConfig(val isPeriodicSyncEnabled: Boolean, val isBackgroundSyncEnabled: Boolean, val periodicSyncInterval: Long)

@Serializable
class EncryptionConfig(@JvmField val enabled: Boolean)

@Serializable
class StorageSecurityConfig(
    val isEncryptionEnabled: Boolean,
    @JvmField val storageEncryption: EncryptionConfig = EncryptionConfig(isEncryptionEnabled),
) {
    constructor(storageEncryption: EncryptionConfig) : this(storageEncryption.enabled, storageEncryption)
}

object StorageSecurityConfigs {
    fun default() = StorageSecurityConfig(false)
}

@Serializable
class RetryConfig(val isEnabled: Boolean)

/** Whether requests carry the device's authorization token. */
@Serializable
class AuthorizationConfig(@JvmField val enabled: Boolean)

/**
 * [encryptionConfig] holds whether request bodies are encrypted and the two keys for it.
 */
@Serializable
class NetworkRequestConfig(
    val isEncryptionEnabled: Boolean,
    val isAuthorizationEnabled: Boolean,
    @JvmField val encryptionConfig: ConfigValue = ConfigValue(isEncryptionEnabled, "", ""),
    val retryConfig: RetryConfig = RetryConfig(false),
) {
    constructor(encryptionConfig: ConfigValue, retryConfig: RetryConfig, isAuthorizationEnabled: Boolean) :
        this(encryptionConfig.enabled, isAuthorizationEnabled, encryptionConfig, retryConfig)

    /** [isAuthorizationEnabled] as its own setting. */
    @kotlinx.serialization.Transient
    @JvmField
    val authorizationConfig: AuthorizationConfig = AuthorizationConfig(isAuthorizationEnabled)
}

object NetworkRequestConfigs {
    fun default() = NetworkRequestConfig(false, false)
}

@Serializable
class UserRegistrationConfig(val isRegistrationEnabled: Boolean)

@Serializable
class EnvironmentConfig(val environment: EnvironmentType)

@Serializable
class EvaluatorConfig(val isEnabled: Boolean)

@Serializable
class FeatureConfig(val evaluatorConfig: EvaluatorConfig)
