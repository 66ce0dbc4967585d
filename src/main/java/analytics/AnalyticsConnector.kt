package analytics

/** The analytics connector: the listener registered for each origin (e.g. "fiam"), by origin. */
class AnalyticsConnector {
    @JvmField
    val listeners: MutableMap<String, Any?> = LinkedHashMap()
}
