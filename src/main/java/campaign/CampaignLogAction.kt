package campaign

import app.account.AccountMeta
import app.sync.SyncType

/**
 * What a finished cards sync hands to its callback: the account it ran for, what started it, and
 * whether it brought changes ([isEnabled]).
 */
class CampaignLogAction(val meta: AccountMeta, val syncType: SyncType, val isEnabled: Boolean)
