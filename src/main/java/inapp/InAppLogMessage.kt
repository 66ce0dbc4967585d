package inapp

/**
 * Log texts of the in-app module's entry points, built only when the logger takes them; [index]
 * picks the text, [owner] is the object that logs.
 */
class InAppLogMessage(val owner: Any?, val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        3 -> "InApp_9.2.1_InAppHandler initialiseModule() : will initialise the in-app module"
        23 -> "InApp_9.2.1_InAppHelper showNudge() : Instance not initialised, cannot show nudge."
        24 -> "InApp_9.2.1_InAppHelper showInApp() : Instance not initialised, cannot show in-app."
        else -> "InApp_9.2.1_InAppHelper : "
    }
}
