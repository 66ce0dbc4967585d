/*
 * Handles campaign log actions. It acts only on an enabled action whose sync type is INBOX_OPEN.
 * It finds the CategoryHolder registered under the meta's appId and posts a CategoryRunnable for
 * that holder's fragment to the main thread.
 */
package app.cards4

import app.account.AccountMeta
import campaign.CampaignLogAction
import app.sync.SyncType as CardSyncType
import app.category.CategoryHolder
import app.category.CategoryRunnable
import app.logger.Logger3
import app.registry.ThreadUtils
import callbacks.Callback2
import registry.ViewModelDelegate

class CardActionListener : Callback2 {

    override fun handle(action: CampaignLogAction?) {
        if (action == null) {
            return
        }
        Logger3.print { "CardActionListener handle() : $action" }
        if (!action.isEnabled || action.syncType != CardSyncType.INBOX_OPEN) {
            return
        }
        // meta must be an AccountMeta, or the cast throws; its appId is the key for the open
        // category.
        val categoryId = (action.meta as AccountMeta).appId
        // If no holder is registered under this id, the call ends without logging.
        val holder = ViewModelDelegate.fragments[categoryId] as CategoryHolder? ?: return

        val fragment = holder.fragment
        fragment.sdkInstance.logger.log { "CategoryFragment triggering sync due to Inbox Card Set Seen." }
        val mainHandler = ThreadUtils.getMainHandler()
        // The runnable runs later on the main thread, not inside handle.
        mainHandler.post(CategoryRunnable(fragment, 0))
    }
}
