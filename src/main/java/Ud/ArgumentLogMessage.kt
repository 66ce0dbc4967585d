package Ud

/**
 * A log line about one value, built when the logger asks for it.
 */
class ArgumentLogMessage(val argument: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = "InApp_9.2.1_TestInAppHelper isCampaignPathChanged() : new campaign path: $argument"
}
