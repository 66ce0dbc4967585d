package app.messages

/**
 * Log lines of the push flow launch ([app.sidesheet.SideSheetEdgeHelper.launch] and launchSelfFlow),
 * chosen by kind.
 */
class LogMessageLambda(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = "PushBase_8.0.0_SideSheetEdgeHelper " + when (kind) {
        8 -> "launch() : "
        else -> ""
    }
}
