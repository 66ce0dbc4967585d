package inapp

/**
 * The in-app module's public helper, one per process. Its calls are made inline by the app's
 * screens (show an in-app or a nudge on the default instance's controller); it is kept as the
 * owner of their log messages.
 */
class InAppHelper(val type: Int) {
    companion object {
        @JvmField
        var instance: InAppHelper? = null
    }
}
