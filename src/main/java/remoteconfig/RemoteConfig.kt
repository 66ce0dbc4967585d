/*
 * Holds the whole remote configuration as one value: an app-enabled switch, a sync interval,
 * module statuses and a config object for each feature.
 */
package remoteconfig

import config.AccessibilityConfig
import config.AnalyticsConfig
import config.CrashTrackerConfig
import config.DataTrackingConfig
import config.InAppConfig
import config.LogConfig
import config.ModuleStatus
import config.NetworkConfig
import config.PushConfig
import config.RttConfig

internal data class RemoteConfig(
    val isAppEnabled: Boolean,
    val moduleStatus: ModuleStatus,
    val dataTrackingConfig: DataTrackingConfig,
    val analyticsConfig: AnalyticsConfig,
    val pushConfig: PushConfig,
    val logConfig: LogConfig,
    val rttConfig: RttConfig,
    val inAppConfig: InAppConfig,
    val networkConfig: NetworkConfig,
    val syncInterval: Long,
    val crashTrackerConfig: CrashTrackerConfig,
    val accessibilityConfig: AccessibilityConfig
) {
    /**
     * Rebuilds the config with only the log settings replaced, the same as the data class
     * copy(logConfig = ...); the arguments are positional, so keep their order in step with the
     * constructor when fields change.
     */
    fun copyWithLogConfig(logConfig: LogConfig) = RemoteConfig(
        isAppEnabled, moduleStatus, dataTrackingConfig, analyticsConfig, pushConfig, logConfig, rttConfig, inAppConfig, networkConfig,
        syncInterval, crashTrackerConfig, accessibilityConfig
    )
}
