package app.branches

import android.content.res.Resources
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.models.StoreScope
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.first

/**
 * Saves [scope] and applies a language it supports: the current one if supported, else the
 * system language, else the scope's first language, else "ar".
 */
class ScopeLanguageResolver internal constructor(
    private val viewModel: BranchesViewModel,
    private val scope: StoreScope,
) {

    suspend fun resolve() {
        // The scope is saved before any language check, so it is stored whichever language ends up
        // applied.
        viewModel.scopesDataStore.saveScope(scope = scope)
        val schema: SchemaModel.Supported = viewModel.languageDataStore.observeSchema().first()
        val currentLang = schema.isoCode ?: "ar"

        // A null language list keeps the current language. Example: languages ["en","fr"], current
        // "ar", system "de" gives "en".
        if (scope.languages != null && !scope.languages!!.contains(currentLang)) {
            // Need to change language
            val systemLang = Resources.getSystem().configuration.locales.get(0).language.lowercase()
            val languageToSet = if (scope.languages!!.contains(systemLang)) {
                systemLang
            } else {
                // An empty language list falls back to "ar".
                scope.languages!!.firstOrNull() ?: "ar"
            }
            viewModel.reloadStore(languageToSet, true)
        } else {
            viewModel.reloadStore(currentLang, false)
        }
    }
}
