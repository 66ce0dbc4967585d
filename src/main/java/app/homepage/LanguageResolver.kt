/*
 * Saves the scope, then picks its language and calls refreshStore, passing true only when the
 * language had to change.
 */
package app.homepage

import android.content.res.Resources
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.models.StoreScope
import java.util.Locale
import kotlinx.coroutines.flow.first

class LanguageResolver(private val viewModel: HomePageViewModel, private val scope: StoreScope) {
    suspend fun resolve() {
        viewModel.scopesDataStore.saveScope(scope)
        val schema = viewModel.languageDataStore.observeSchema().first()
        val current = schema.isoCode ?: "ar"
        val langs = scope.languages
        // If the schema has no iso code, current becomes "ar". Example: with languages [en, fr]
        // and device language fr, it calls refreshStore("fr", true). With device language de, it
        // falls back to "en". A null list keeps current.
        if (langs != null && current !in langs) {
            val sysLang = Resources.getSystem().configuration.locales[0].language.lowercase(Locale.ROOT)
            if (sysLang in langs) {
                viewModel.refreshStore(sysLang, true)
            } else {
                val fallback = langs.firstOrNull() ?: "ar"
                viewModel.refreshStore(fallback, true)
            }
        } else {
            viewModel.refreshStore(current, false)
        }
    }
}
