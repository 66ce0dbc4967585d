/*
 * Saves the given language words through the view model's store, passing a callback that runs a
 * DeferredAction with the flag, the supported schema and 1.
 */
package app.branches

import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel
import app.common.DeferredAction

class BranchesLoadLambda(
    private val receiver: BranchesViewModel,
    private val param: LanguageWords,
    private val callback: Boolean,
    private val schema: SchemaModel.Supported?,
) {
    suspend operator fun invoke() {
        receiver.languageWordsDataStore.saveLanguage(param) { DeferredAction(receiver, callback, schema, 1)() }
    }
}
