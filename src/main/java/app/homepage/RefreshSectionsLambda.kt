/*
 * Saves fetched language words, then, in saveLanguage's callback, loads home page components for
 * guests or the user's favourites otherwise.
 */
package app.homepage

import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.first

internal suspend fun refreshSectionsLambda(
    vm: HomePageViewModel,
    response: LanguageWords,
    forceRefresh: Boolean,
    selectedLanguage: SchemaModel.Supported,
) {
    // The guest state is read once, before saving, so the callback uses this snapshot.
    val isGuest = vm.userDataStore.isGuestFlow().first()
    vm.languageWordsDataStore.saveLanguage(response) {
        if (isGuest) {
            vm.getHomePageComponents(forceRefresh)
        } else {
            vm.getCurrentUserFav(selectedLanguage.isoCode.orEmpty())
        }
    }
}
