/*
 * Success callbacks for the host menu requests, with one instance per kind. Kind 0 reads a
 * redirect from raw JSON, kind 1 reports success and refreshes, and every other kind handles a
 * CartStatus. Results leave as delegate actions, events, or a coroutine launched in the view model
 * scope.
 */
package app.menu

import androidx.lifecycle.viewModelScope
import menu.HostMenuRefresh as ProductDetailsAction
import app.callbacks3.ShowSuccessMessageEvent
import com.google.gson.JsonObject
import com.elmerio.features.menuTheme.hostMenu.HostMenuViewModel
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.models.CartStatus
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.launch

/** Success handlers of the host menu requests, chosen by [kind]. */
internal class HostMenuResponseHandler(
    private val viewModel: HostMenuViewModel,
    private val kind: Int,
) : (ResponseModel<*>) -> Unit {
    override fun invoke(p1: ResponseModel<*>) {
        when (kind) {
            0 -> {
                // Goes to checkout only when the data holds a "redirect" object with a "url".
                // Otherwise nothing happens.
                val data: JsonObject? = p1.data as JsonObject?
                if (data != null && data.has("redirect") && data.getAsJsonObject("redirect").has(
                        "url"
                    )
                ) viewModel.launchDelegate(
                    NavigateToCheckout(
                        withGenerateNewCart = true,
                        url = data.getAsJsonObject("redirect")["url"].asString,
                    )
                )
            }

            1 -> {
                viewModel.launchAction(ShowSuccessMessageEvent(message = p1.message))
                // Then marks the menu settings as loaded in MenuFragment's shared helper.
                viewModel.launchDelegate(ProductDetailsAction)
                MenuFragment.COMPANION_HELPER.setSettingsLoaded(true)
            }

            else -> {
                // A null status does nothing.
                val cartStatus: CartStatus? = p1.data as CartStatus?
                if (cartStatus != null) {
                    // Example: toPage "checkout" with a null url navigates with an empty url. Any
                    // other page, when active is false or null, launches HostMenuDelayedAction
                    // kind 0, which clears the cart and sends LoadingState.
                    val pageId = cartStatus.nextStep?.toPage == "checkout"
                    // nextStep is non-null in this branch because the comparison above was true.
                    if (pageId) viewModel.launchDelegate(
                        NavigateToCheckout(
                            withGenerateNewCart = true,
                            url = cartStatus.nextStep!!.url.orEmpty(),
                        )
                    ) else if (cartStatus.active != true) viewModel.viewModelScope.launch(block = HostMenuDelayedAction(
                        viewModel,
                        0,
                    ))
                }
            }
        }
    }
}
