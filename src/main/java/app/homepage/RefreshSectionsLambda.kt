package app.homepage

import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel

internal suspend fun refreshSectionsLambda(
    vm: HomePageViewModel,
    response: LanguageWords,
    forceRefresh: Boolean,
    selectedLanguage: SchemaModel.Supported,
) {
    // Once the words are saved, guests reload the home components. Signed-in users fetch
    // favourites for the chosen language instead.
    vm.languageWordsDataStore.saveLanguage(response) {
        // Throws if vm.container is null.
        if (vm.container!!.userRepository._isGestUser.value) {
            vm.getHomePageComponents(forceRefresh)
        } else {
            vm.getCurrentUserFav(selectedLanguage.isoCode.orEmpty())
        }
    }
}
