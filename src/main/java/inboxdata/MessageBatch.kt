package inboxdata

import app.account.AccountMeta
import inbox.InboxMessage

/**
 * The inbox messages fetched for one account (an empty list when none could be read).
 */
class MessageBatch(val accountMeta: AccountMeta, val messages: List<InboxMessage>)
