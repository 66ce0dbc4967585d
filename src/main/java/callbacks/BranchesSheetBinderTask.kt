package callbacks

import androidx.lifecycle.viewModelScope
import app.branches.BranchesInitLambda
import app.branches.BranchesLoadLambda
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ResponseModel
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.launch

/**
 * Answers of the branches view model: kind 1 the reloaded schema (language code, refresh flag),
 * kind 2 the words of a chosen language (refresh flag, language). Nothing runs without an answer.
 */
class BranchesSheetBinderTask(
    private val viewModel: BranchesViewModel,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.viewModelScope.launch {
            if (kind == 1) {
                val schema = (result as ResponseModel<*>?)?.data as SchemaModel? ?: return@launch
                BranchesInitLambda(viewModel, schema, first as String, second as Boolean)()
            } else {
                val words = (result as ResponseModel<*>?)?.data as LanguageWords? ?: return@launch
                BranchesLoadLambda(viewModel, words, first as Boolean, second as SchemaModel.Supported)()
            }
        }
    }
}
