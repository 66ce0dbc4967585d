package app.account

/**
 * The account (app id) a callback's data belongs to.
 */
class AccountMeta(val appId: String) {
    /** The campaign state updates being applied, which the update step's log line reports (none until set). */
    @JvmField var stateUpdates: Any? = null

    /** The campaign whose state the update step changes, which its log line names (none until set). */
    @JvmField var campaignId: String? = null

    override fun toString(): String = "AccountMeta(appId='$appId')"
}
