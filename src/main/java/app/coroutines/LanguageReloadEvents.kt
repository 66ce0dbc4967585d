package app.coroutines

import app.callbacks3.BaseEvent
import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import kotlinx.parcelize.Parcelize

/** The language words were fetched again: the page is to be reloaded in the new language. */
@Parcelize
object SyncLanguageReloadPage : BaseEvent()

/** Sends [action] to the screen, as the view model's other events go. */
fun MainRestaurantViewModel.postUIAction(action: BaseEvent) = launchAction(action)
