package event

import app.account.AccountMeta
import inapp.widget.FeatureFlags

/** Data handed to an account's callbacks (the logout's among them): it holds the account's [AccountMeta]. */
abstract class AccountEventData(accountMeta: AccountMeta) : FeatureFlags(accountMeta)
