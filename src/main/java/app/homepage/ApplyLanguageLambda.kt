/*
 * Sets up the app's language from the schema: it always launches the notification-channel action
 * with the schema's sounds, then, only when languages exist, saves them and applies the supported
 * entry matching savedIsoCode.
 */
package app.homepage

import app.continuations.CreateNotificationsChannel
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.models.appArchitecture.SchemaModel

suspend fun applyLanguageLambda(
    vm: HomePageViewModel,
    schema: SchemaModel,
    savedIsoCode: String,
    forceRefresh: Boolean,
) {
    vm.launchAction(CreateNotificationsChannel(schema.appData?.notificationsSound ?: ArrayList()))
    schema.languages?.let { languagesData ->
        vm.schemaDataStore.saveLanguages(languagesData)
        // The first entry with an equal isoCode wins, so duplicate codes resolve to the earliest
        // in the list.
        val savedLang = languagesData.supported?.firstOrNull { it.isoCode == savedIsoCode }
        if (savedLang != null) {
            with(vm.languageDataStore) {
                saveSupportedSchema(savedLang)
                saveFlag(true)
            }
            vm.changeLanguage(savedLang, forceRefresh)
        } else {
            // With no match, the first supported entry is used, or a new "ar" entry when the list
            // is null or empty.
            val default = languagesData.supported?.firstOrNull()
                ?: SchemaModel.Supported(isoCode = "ar")
            with(vm.languageDataStore) {
                saveSupportedSchema(default)
                saveFlag(true)
            }
            vm.changeLanguage(default, forceRefresh)
        }
    }
}
