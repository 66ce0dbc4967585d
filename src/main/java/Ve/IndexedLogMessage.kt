package Ve

/**
 * Fixed log lines of the test in-app batching, chosen by kind.
 */
class IndexedLogMessage(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = "InApp_9.2.1_TestInAppHelper " + when (kind) {
        23 -> "batchData() : no test in-app session, will not batch"
        24 -> "batchData() : no events and the campaign path is unchanged"
        25 -> "batchData() : no events, campaign path changed, batching it"
        26 -> "isCampaignPathChanged() : no previous campaign path"
        else -> ""
    }
}
