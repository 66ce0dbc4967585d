/*
 * Turns the server's config answer into the SDK's RemoteConfig. Each state string becomes an
 * on/off flag, each duration field is multiplied by 1000, and the other fields pass unchanged into
 * the per-module config objects. default() runs this same mapping on a freshly built
 * ConfigResponse.
 */
package remoteconfig

import app.logger.LogLevels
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
import config.serialization.ConfigResponse

/**
 * Builds a [RemoteConfig] from the server's [ConfigResponse]; before any sync an instance holds the
 * one built from the response's defaults. A state is on when it reads "allowed".
 */
internal object RemoteConfigDefaults {

    /**
     * The config used before any sync; its values are whatever defaults ConfigResponse's fields
     * declare.
     */
    fun default(): RemoteConfig = fromResponse(ConfigResponse())

    fun fromResponse(response: ConfigResponse): RemoteConfig {
        // Only the exact string "allowed" turns a flag on; any other value, such as "blocked" or
        // "Allowed", leaves it off.
        fun allowed(state: String) = state == "allowed"
        // Arguments go by position, so their order must match RemoteConfig's constructor. A sync
        // interval of 3600 becomes 3600000, and a log level name missing from
        // LogLevels.levelsByName gives level 0.
        return RemoteConfig(
            allowed(response.appState),
            ModuleStatus(
                allowed(response.inAppState),
                allowed(response.geofenceState),
                allowed(response.inboxState),
                allowed(response.cardsState),
            ),
            DataTrackingConfig(
                allowed(response.dataTrackingState),
                response.blockedEvents,
                response.flushEvents,
                response.whitelistedEvents,
                response.blockedUserAttributes,
                response.blockedUniqueIdRegex,
                response.userAttributeCacheTime * 1000,
                response.eventBatchCount,
            ),
            AnalyticsConfig(response.sessionInactiveDuration * 1000, response.sourceExtensions),
            PushConfig(response.pushTokenWhitelistedOems),
            LogConfig((LogLevels.levelsByName[response.logLevel] as Int?) ?: 0, allowed(response.remoteLoggingState)),
            RttConfig(response.minimumSyncTime * 1000),
            InAppConfig(allowed(response.inAppStatsState)),
            NetworkConfig(allowed(response.gzipState), response.dataSyncRetryInterval * 1000),
            response.remoteConfigSyncInterval * 1000,
            CrashTrackerConfig(allowed(response.crashTrackingState), response.crashCacheTime * 1000),
            AccessibilityConfig(response.pageBehaviourOptions),
        )
    }
}
