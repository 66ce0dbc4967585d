package app.push.receiver

/**
 * The log lines of [PushHandler], built only when logged: kinds 0 and 1 for a failed push check,
 * 4 for an intent without extras and 5 for a payload of no known SDK instance.
 */
class ActionHandler(private val handler: PushHandler?, private val kind: Int) : () -> Any? {
    /** The in-app click's log lines (kinds 24 and 26), which name no push handler. */
    constructor(kind: Int) : this(null, kind)

    override fun invoke(): Any? = when (kind) {
        0, 1 -> "PushHandler isMoEngagePush() : "
        4 -> "PushHandler handleIntent() : Intent has no extras."
        5 -> "PushHandler handleIntent() : No SDK instance for the payload."
        24 -> "InApp_9.2.1_ViewEngineUtils onClick() : No current activity, the actions are not executed."
        26 -> "InApp_9.2.1_ViewEngineUtils onClick() : "
        else -> "PushHandler : "
    }
}
