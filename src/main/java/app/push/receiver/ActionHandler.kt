package app.push.receiver

/**
 * The log lines of [PushHandler], built only when logged: kinds 0 and 1 for a failed push check,
 * 4 for an intent without extras and 5 for a payload of no known SDK instance.
 */
class ActionHandler(private val handler: PushHandler, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0, 1 -> "PushHandler isMoEngagePush() : "
        4 -> "PushHandler handleIntent() : Intent has no extras."
        5 -> "PushHandler handleIntent() : No SDK instance for the payload."
        else -> "PushHandler : "
    }
}
