/*
 * Reacts to values from one of two flows, picked by kind. Kind 0 reads each value as a currency
 * string and reloads the store and refreshes child fragments only when it differs from the
 * fragment's last seen currency. Any other kind reads the value as a Boolean and, when it is true,
 * navigates to the home page variant that matches the app's theme type.
 */
package app.homepage

import com.elmerio.R
import app.products.category.ProductsCategoryEvent
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.appArchitecture.AppData
import kotlinx.coroutines.flow.FlowCollector

internal class HomePageCollector(
    private val fragment: HomePageFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val currency = value as String
                // Storing the new value in observedCurrency makes a repeated currency a no-op, so
                // only a real change triggers a reload.
                if (currency != fragment.observedCurrency) {
                    fragment.observedCurrency = currency
                    fragment.viewModel.loadStore()
                    fragment.sendToChildFragments(ProductsCategoryEvent.REFRESH)
                }
            }

            else -> {
                if ((value as Boolean)) {
                    val tabId = 2131428878
                    if (fragment.appData.themeType == AppData.ThemeType.Menu) {
                        fragment.navigate(
                            destination = R.id.action_home_page_to_homePageFragment,
                            actionId = tabId
                        )
                    } else {
                        fragment.navigate(
                            destination = R.id.action_home_page_to_curlyHomePageFragment,
                            actionId = tabId
                        )
                    }
                }
            }
        }
    }
}
