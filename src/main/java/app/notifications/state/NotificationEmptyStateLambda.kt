/*
 * Sets the empty-state view of the notifications list after suspending until the login state flow
 * yields its first value. Logged-out users see a login prompt whose button runs AdapterProvider
 * kind 1. Logged-in users with isEmpty true see a no-notifications message whose button runs
 * AdapterProvider kind 2. Otherwise the view is hidden. A null binding skips every change, and a
 * null isEmpty counts as not empty.
 */
package app.notifications.state

import kotlinx.coroutines.CoroutineScope
import app.ui.binding.AbstractLoadingListBinding
import com.elmerio.features.store.notifications.NotificationsFragment
import kotlinx.coroutines.flow.first

class NotificationEmptyStateLambda(val fragment: NotificationsFragment, val isEmpty: Boolean?) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val loggedIn = this.fragment.userDataStore.loginStateFlow.first() as Boolean
        if (!loggedIn) {
            (this.fragment.binding as AbstractLoadingListBinding?)?.let {
                // 0 is View.VISIBLE; the 8 used below is View.GONE.
                it.emptyState.setVisibility(0)
                // The texts are cast to nullable String, so a missing key passes null instead of
                // failing.
                it.emptyState.setTextMessage((this.fragment.languageWords.mobileApp.strings.get("notification_unauthenticated_user")) as String?)
                it.emptyState.setTextTitle((this.fragment.languageWords.blocks.header.get("no_notifications")) as String?)
                it.emptyState.setButtonText((this.fragment.languageWords.blocks.header.get("login")) as String?)
                it.emptyState.setButtonAction(AdapterProvider(this.fragment, 1))
            }
        } else {
            if (this.isEmpty == true) {
                (this.fragment.binding as AbstractLoadingListBinding?)?.let {
                    it.emptyState.setVisibility(0)
                    it.emptyState.setTextMessage((this.fragment.languageWords.pages.notifications.get("no_notifications")) as String?)
                    it.emptyState.setTextTitle((this.fragment.languageWords.blocks.header.get("no_notifications")) as String?)
                    it.emptyState.setButtonText((this.fragment.languageWords.pages.offer.get("continue_shopping")) as String?)
                    it.emptyState.setButtonAction(AdapterProvider(this.fragment, 2))
                }
            } else {
                (this.fragment.binding as AbstractLoadingListBinding?)?.let {
                    it.emptyState.setVisibility(8)
                }
            }
        }
    }
}
