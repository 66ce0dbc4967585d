package app.account

/**
 * The account (app id) a callback's data belongs to.
 */
class AccountMeta(val appId: String) {
    override fun toString(): String = "AccountMeta(appId='$appId')"
}
