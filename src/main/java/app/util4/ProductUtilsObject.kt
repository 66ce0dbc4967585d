package app.util4

/** The product helpers as the Kotlin callers name them (their functions stand at the top level). */
object ProductUtilsObject {
    /** The helpers keep no state, so there is nothing to set up before they are used. */
    fun initialize() = Unit
}

typealias ProductUtils = ProductUtilsObject
