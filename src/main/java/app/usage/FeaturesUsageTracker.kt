package app.usage

/**
 * Tracks which SDK features were used; [usageInfo] holds the usage keys and values added so far.
 */
class FeaturesUsageTracker {
    val usageInfo: MutableMap<String, String> = mutableMapOf()
}
