package app.logging.notifier

import androidx.lifecycle.viewModelScope
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.launch

/**
 * A callback that kind selects, run once its caller's step is done; target and argument are what
 * that kind works on. Kind 23 follows the saving of a language's words on the home page: the
 * language becomes the selected one.
 */
class ListenerCallback(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            23 -> {
                val viewModel = target as HomePageViewModel
                val selectedLanguage = argument as SchemaModel.Supported
                viewModel.viewModelScope.launch {
                    viewModel.languageDataStore.saveSupportedSchema(selectedLanguage)
                }
            }
        }
    }
}
