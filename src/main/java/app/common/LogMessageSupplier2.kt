package app.common

/**
 * A log line about one campaign id, built when the logger asks for it.
 */
class LogMessageSupplier2(val campaignId: String, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = "InApp_9.2.1_InAppController onInAppShown() : Test in-app shown, campaign-id: $campaignId"
}
