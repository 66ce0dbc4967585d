package app.homepage

import androidx.lifecycle.viewModelScope
import app.products.category.ProductsCategoryEvent
import app.ui.binding.HomePageBinding
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.StoreScope
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun HomePageFragment.onScopeChanged(event: ScopeChangedEvent) {
    val store = scopesDataStore.scopesFlow().first() as StoreScope?
    val isoCode = (schemaRepository.observeSchema().first() as SchemaModel.Supported).isoCode ?: "ar"
    val currency = currencyRepository.currencyFlow.value as String

    // Analytics fire only on a real market switch: both scopes are known and their ids differ.
    if (selectedScope != null && store != null && store.id != selectedScope?.id) {
        analyticsEvents.trackMarketSelected(
            old_scope = selectedScope!!,
            new_scope = store,
            old_lang = selectedLanguageCode ?: "ar",
            new_lang = isoCode,
            old_currency = currentCurrency ?: "SAR",
            new_currency = currency
        )
    }

    // A relaunch hands off to the startup task and skips the cart, store and child refreshes
    // below.
    if (event.relaunchApp) {
        val model = viewModel
        model.viewModelScope.launch { HomePageStartupTask(2, model).run() }
        return
    }

    val isLoggedIn = userPreferencesRepository.loginStateFlow.first() as Boolean
    // Logged-in users reload their current cart, while guests fetch one through the cart
    // repository.
    if (isLoggedIn) {
        viewModel.loadCurrentCart()
    } else {
        val model = viewModel
        model.collectFlowInScope(
            flow = model.cartRepository.fetchCart(),
            body = HomePageResponseHandler(4, model)
        )
    }

    viewModel.loadStore()
    (binding as HomePageBinding?)?.toolbar?.locationTitle = store?.name ?: ""
    // Children refresh last, after the store reload and toolbar title reflect the new scope.
    sendToChildFragments(ProductsCategoryEvent.REFRESH)
}
