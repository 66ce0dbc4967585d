/*
 * Looks up the bundle's scopeId in the stored scope list. If no scope matches, it shows the
 * branches sheet. Otherwise it fills the fragment's scope, language and currency, then asks the
 * view model to load the home page.
 */
package app.homepage

import android.os.Bundle
import com.elmerio.features.store.homePage.HomePageFragment
import kotlinx.coroutines.flow.first

class ScopeLoader(private val bundle: Bundle, private val homeFragment: HomePageFragment) {
    suspend fun load() {
        // getLong returns 0 when the key is absent.
        val scopeId = bundle.getLong("scopeId")
        val scopes = homeFragment.scopesDataStore.scopeListFlow().first()
        val selectedScope = scopes.find { it.id == scopeId }
        try {
            if (selectedScope == null) {
                HomePageFragment.showBranchesSheet(homeFragment, true, null)
            } else {
                // The fragment field is set from scopesFlow, while loadHomePage receives the scope
                // found in the list.
                homeFragment.selectedScope = homeFragment.scopesDataStore.scopesFlow().first()
                val it = homeFragment.schemaRepository.observeSchema().first()
                homeFragment.selectedLanguageCode = it.isoCode
                homeFragment.currentCurrency = homeFragment.currencyRepository.currencyFlow.value
                homeFragment.viewModel.loadHomePage(scopeId, selectedScope)
            }
        } catch (e: Exception) {
            // Failures inside the try are only printed. The lookups above it are not covered.
            e.printStackTrace()
        }
    }

}
