/*
 * Launches a notifications channel action built from the schema's sounds. If the schema has
 * languages, it then saves them, picks one supported entry, saves that entry and a flag, and
 * switches the view model's language to it.
 */
package app.branches

import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.models.appArchitecture.SchemaModel
import app.continuations.CreateNotificationsChannel

class BranchesInitLambda(
    private val receiver: BranchesViewModel,
    private val schema: SchemaModel,
    private val callback: String?,
    private val isArabic: Boolean,
) {
    suspend operator fun invoke() {
        // A missing sound list still launches the channel action, just with an empty list.
        val notificationsSound = schema.appData?.notificationsSound ?: ArrayList()
        receiver.launchAction(CreateNotificationsChannel(notificationsSound))
        // Without languages, the method stops here, after the channel action.
        val languages = schema.languages ?: return
        receiver.schemaDataStore.saveLanguages(languages)
        // Prefer the supported language matching the requested iso code, then the first one, then Arabic.
        val schema = languages.supported?.find {
            it.isoCode == callback
        } ?: languages.supported?.firstOrNull() ?: SchemaModel.Supported(isoCode = "ar")
        receiver.languageDataStore.saveSupportedSchema(schema)
        receiver.languageDataStore.saveFlag(true)
        receiver.changeLanguage(schema, isArabic)
    }
}
