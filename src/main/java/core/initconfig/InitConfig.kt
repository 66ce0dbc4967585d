/*
 * Defines the serializable startup settings for one app id, with a default for every other
 * module's configuration so callers override only what they need. Each setting is a public var and
 * can be replaced after construction. Fields marked @JvmField appear to Java as plain fields
 * rather than getter and setter pairs. The serial name fixes the type name kotlinx.serialization
 * uses, so it does not depend on this class's package.
 */
package core.initconfig

import com.moengage.core.DataCenter
import com.moengage.core.internal.model.initialisation.InitialisationConfigSource
import com.moengage.core.model.IntegrationPartner
import core.config.CardConfig
import core.config.ConfigDefaults
import core.config.DataSyncConfig
import core.config.PelroTroConfig
import core.config.EnvironmentConfig
import core.config.EvaluatorConfig
import core.config.FeatureConfig
import core.config.InAppConfig
import core.config.LogConfig
import core.config.NetworkRequestConfig
import core.config.NetworkRequestConfigs
import core.config.PushConfig
import core.config.PushConfigs
import core.config.RttConfig
import core.config.StorageSecurityConfig
import core.config.StorageSecurityConfigs
import core.config.TrackingOptOutConfig
import core.config.UserRegistrationConfig
import core.config.WhiteListConfig
import core.environment.EnvironmentType
import kotlinx.serialization.SerialName
import modes.SdkMode
import pushconfig.SdkModeConfig
import kotlinx.serialization.Serializable

/**
 * Only appId is required. Any other property left out in Kotlin or missing from serialized input
 * takes its default, and kotlinx.serialization by default does not write values equal to their
 * defaults. Defaults written as constructor calls, such as CardConfig with the "MMM dd, hh:mm a"
 * pattern, are built anew for each instance. Values from the factory and ConfigDefaults calls come
 * from those helpers.
 */
@Serializable
@SerialName("com.moengage.core.internal.initialisation.InitConfig")
class InitConfig(
    val appId: String,
    var dataCenter: DataCenter = DEFAULT_DATA_CENTER,
    var cardConfig: CardConfig = CardConfig("MMM dd, hh:mm a", -1, -1, true),
    @JvmField
    var push: PushConfig = PushConfigs.default(),
    var log: LogConfig = LogConfig(3, false),
    var trackingOptOut: TrackingOptOutConfig = TrackingOptOutConfig(true, true, ConfigDefaults.defaultOptOutList, WhiteListConfig(ConfigDefaults.defaultWhiteList, false)),
    var rtt: RttConfig = RttConfig(true),
    var inApp: InAppConfig = InAppConfig(ConfigDefaults.defaultInAppList, false),
    var dataSync: DataSyncConfig = DataSyncConfig(true, true, -1L),
    var pelroTroConfig: PelroTroConfig = PelroTroConfig(true, 900000L),
    @JvmField
    var integrationPartner: IntegrationPartner? = null,
    @JvmField
    var storageSecurityConfig: StorageSecurityConfig = StorageSecurityConfigs.default(),
    @JvmField
    var networkRequestConfig: NetworkRequestConfig = NetworkRequestConfigs.default(),
    var userRegistrationConfig: UserRegistrationConfig = UserRegistrationConfig(false),
    var environmentConfig: EnvironmentConfig = EnvironmentConfig(EnvironmentType.DEFAULT),
    var source: InitialisationConfigSource = InitialisationConfigSource.SOURCE_CODE,
    var modeConfig: SdkModeConfig = SdkModeConfig(SdkMode.DEFAULT),
    var featureConfig: FeatureConfig = FeatureConfig(EvaluatorConfig(false)),
)
