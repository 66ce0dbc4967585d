/*
 * Chooses the store scope at splash, saves it when it differs from the stored one, then refreshes
 * and fetches the store. Without a language flag it skips selection and only refreshes and
 * fetches. If no scope is found, it returns without refreshing.
 */
package app.splash

import com.elmerio.features.splash.SplashViewModel
import com.elmerio.models.StoreScope
import kotlin.jvm.internal.Ref

internal suspend fun selectStoreScope(
    splashModel: SplashViewModel,
    scopes: ArrayList<StoreScope>?,
    countryCode: String
) {
    val selectedScopeRef = Ref.ObjectRef<StoreScope?>()
    val scopeFromDataStore = awaitFirst(splashModel.scopesDataStore.scopesFlow())
    val scopeModel: SplashViewModel = splashModel
    val hasLanguage = awaitFirst(scopeModel.languageDataStore.observeFlag())

    if (!hasLanguage) {
        scopeModel.refreshStore()
        scopeModel.fetchStore()
        return
    }

    // A scope with a null country list never matches.
    val countryScope: StoreScope? = scopes?.find { it.countries?.contains(countryCode) == true }
    // With a stored scope only the one marked as selected counts; otherwise the country match wins
    val selected: StoreScope? = if (scopeFromDataStore == null) {
        countryScope ?: scopes?.find { it.selected == true }
    } else {
        scopes?.find { it.selected == true }
    }

    selectedScopeRef.element = selected
    val scope = selectedScopeRef.element
    if (scope == null) {
        return
    }

    if (scopeFromDataStore != scope) {
        splashModel.scopesDataStore.saveScope(scope)
    }
    splashModel.refreshStore()
    splashModel.fetchStore()
}
