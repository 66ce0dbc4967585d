/*
 * Builds a coroutine block that reads the first login value and either opens the notify-me sheet
 * or asks the view model to register the request. The event must be an OpenNotifyMeSheet in both
 * branches, since it is cast without a check.
 */
package app.ralbeza

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.action.OpenNotifyMeSheet
import app.callbacks3.BaseEvent
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Logged-out users get the notify-me sheet, logged-in users send the request directly.
fun showNotifyMeFromHomeCoroutine(
    event: BaseEvent,
    fragment: RalbeZaFragment
): suspend CoroutineScope.() -> Unit = {
    val isLoggedIn = fragment.sessionManager.isLoggedInFlow().first()
    if (!isLoggedIn) {
        val sheet = NotifyMeSheetFragment()
        val action = event as OpenNotifyMeSheet
        // The sheet also receives the notify model, which the logged-in branch never sends.
        sheet.arguments = bundleOf(
            "product_id" to action.productId,
            "option_id" to action.optionId,
            "notify_model" to action.notifyMe
        )
        sheet.show(fragment.childFragmentManager, "NotifyMeSheetFragment")
    } else {
        val model = fragment.viewModel
        val action = event as OpenNotifyMeSheet
        val productId = action.productId
        val optionId = action.optionId
        // Launched in the view model's scope, so the request runs for the view model's lifetime
        // rather than the calling coroutine's.
        model.viewModelScope.launch {
            model.requestNotifyMe(productId, optionId)
        }
    }
}
