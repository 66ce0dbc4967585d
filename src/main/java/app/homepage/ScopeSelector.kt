/*
 * Chooses the active store scope and binds the toolbar to it. If nothing is saved yet, the scope
 * flagged selected is saved and its first language is applied. The final choice is then saved
 * again and shown in the toolbar, whose branches click opens the sheet.
 */
package app.homepage

import app.ui.binding.HomePageBinding
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.SettingsModel
import com.elmerio.models.StoreScope
import kotlinx.coroutines.flow.first

class ScopeSelector(private val fragment: HomePageFragment, private val scopes: ArrayList<StoreScope>) {
    suspend fun select() {
        var selected = fragment.scopesDataStore.scopesFlow().first()
        val first = scopes.find { scope -> scope.selected == true }
        if (selected == null && first != null) {
            fragment.scopesDataStore.saveScope(first)
            val schema = fragment.appSchemaRepository.observeLanguages().first()
            val language = schema.supported?.find { scope ->
                scope.isoCode == first.languages?.firstOrNull()
            }
            if (language != null) {
                fragment.viewModel.changeLanguage(language, false)
            }
        }
        // Popup mode holds only when no scope was saved before this call.
        val isPopup = fragment.settingsManager.settingsModel?.store?.storeScope?.displayAs == SettingsModel.Store.ProductScopeMethod.POPUP && selected == null
        // In popup mode selected stays null, leaving the pick to the sheet. Otherwise the flagged
        // scope is used, or null if none is flagged.
        selected = selected ?: if (isPopup) null else first
        selected?.let { scope -> fragment.scopesDataStore.saveScope(scope) }
        (fragment.binding as HomePageBinding?)?.toolbar?.apply {
            // The title prefers the fresh list's name for the same id, then the saved name, else
            // an empty string.
            setLocationTitle(scopes.find { it.id == selected?.id }?.name ?: selected?.name ?: "")
            // The location is hidden with one or no scopes, or when hasScope is false.
            setTvLocationIsGone(scopes.size <= 1 || !fragment.settingsManager.hasScope)
            onDisplayBranchesClick = {
                HomePageFragment.showBranchesSheet(
                    fragment,
                    isPopup,
                    selected
                )
            }
        }
    }
}
