package app.branches

import androidx.lifecycle.viewModelScope
import app.callbacks3.BaseEvent
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.models.StoreScope
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Handles a scope change of the branches sheet: tracks the market selection, then either
 * changes the language through the view model or reports the selected scope and dismisses.
 */
class BranchesSheetLoader(val fragment: BranchesSheetFragment, val event: BaseEvent) {

    /**
     * Each first() suspends until its flow emits and throws NoSuchElementException if the flow
     * completes empty. A schema that is not Supported fails the cast.
     */
    suspend fun load() {
        // Fetch the scope data from the scopesDataStore
        val scope: StoreScope? = fragment.scopesDataStore.scopesFlow().first()
        // Get the language code from the languageDataStore, defaulting to "ar" if not found
        val language =
            (fragment.languageDataStore.observeSchema().first() as SchemaModel.Supported).isoCode ?: "ar"
        // Get the currency state from the currencyDataStore
        val currency = fragment.currencyDataStore.currencyFlow.value

        // Track the market selection if the scope has changed
        if (fragment.initialScope != null && scope != null && scope.id != fragment.initialScope?.id) {
            // Runs only when both scopes are known and their ids differ. Missing initial language
            // and currency fall back to "ar" and "SAR".
            fragment.analyticsEvents.trackMarketSelected(
                preScope = fragment.initialScope!!,
                postScope = scope,
                preLanguage = fragment.initialLanguage ?: "ar",
                postLanguage = language,
                preCurrency = fragment.initialCurrency ?: "SAR",
                postCurrency = currency
            )
        }
        // Handle the event based on the relaunchApp flag
        if ((event as OnScopeChanged).relaunchApp) {
            val viewModel = fragment.viewModel
            // The language change runs in the view model's scope, so load returns without waiting
            // for it.
            viewModel.viewModelScope.launch { viewModel.triggerChangeLanguage() }
        } else {
            // The sheet is dismissed even when no scope is selected; the callback fires only when
            // both are non-null.
            fragment.selectedScope?.let { fragment.onScopeSelected?.invoke(it) }
            fragment.dismiss()
        }
    }

}
