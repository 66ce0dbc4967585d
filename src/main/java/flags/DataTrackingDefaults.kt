package flags

/** The data-tracking opt-out a request carries unless its caller says otherwise: not opted out. */
object DataTrackingDefaults {
    const val isOptedOut: Boolean = false
}
