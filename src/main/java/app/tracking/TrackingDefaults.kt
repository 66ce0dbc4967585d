package app.tracking

/** The tracking lists a configuration is reset to. */
object TrackingDefaults {
    /** No entries: nothing is whitelisted. */
    @JvmField
    val NONE: Set<String> = emptySet()
}
