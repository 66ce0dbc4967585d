package config

// The parts of the server-sent config (remoteconfig.RemoteConfig), each read by the module it names.

/**
 * Which modules the server allows for this app.
 */
class ModuleStatus(
    val isInAppEnabled: Boolean,
    val isGeofenceEnabled: Boolean,
    val isInboxEnabled: Boolean,
    val isCardsEnabled: Boolean,
    /** Real-time triggers; the config response names no state for them, so they stay off. */
    val isRttEnabled: Boolean = false,
    /** Trigger-based condition evaluation; off, so conditions go to the legacy evaluator. */
    val tbe: Feature = Feature(false),
) {
    class Feature(val isEnabled: Boolean)
}

class DataTrackingConfig(
    val isEnabled: Boolean,
    val blockedEvents: Set<String>,
    val flushEvents: Set<String>,
    val whitelistedEvents: Set<String>,
    val blockedUserAttributes: Set<String>,
    val blockedUniqueIdRegex: Set<String>,
    val userAttributeCacheTime: Long,
    val eventBatchCount: Int,
)

class AnalyticsConfig(val sessionInactiveDuration: Long, val sourceExtensions: Set<String>)

class PushConfig(val tokenWhitelistedOems: Set<String>) {
    /** Per manufacturer (upper case), the lowest API level that shows animated push images; -1 shows none. */
    @JvmField
    var animatedImageLimits: Map<String, Int> = emptyMap()
}

class LogConfig(val level: Int, val isEnabled: Boolean)

class RttConfig(val syncInterval: Long)

class InAppConfig(val isStatsEnabled: Boolean)

class NetworkConfig(val isGzipEnabled: Boolean, val dataSyncRetryInterval: Long)

class CrashTrackerConfig(val isEnabled: Boolean, val cacheTime: Long)

class AccessibilityConfig(val pageBehaviourOptions: Map<String, String>)
