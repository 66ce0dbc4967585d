package app.cache.migration

/**
 * The set that tells SharedPreferencesMigration to migrate every key; only this instance counts.
 */
object NoKeysSentinel {
    @JvmField
    val value: Set<String> = mutableSetOf()
}
