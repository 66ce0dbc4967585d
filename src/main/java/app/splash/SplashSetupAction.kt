package app.splash

import com.elmerio.features.splash.SplashViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.userstore.DataStoreManager

internal class SplashSetupAction(
    private val viewModel         : SplashViewModel,
    private val supported         : SchemaModel.Supported,
    private val showNotice        : Boolean,
    private val goHome            : Boolean,
): (LanguageWords) -> Unit
{
    /**
     *
     * @param theResponse language words to save
     */
    override fun invoke(theResponse: LanguageWords){
        // The saves run one after another: words, then the supported schema, then the first-time
        // flag set to false.
        // In ioScope, as the settings are saved, so that leaving the splash (it may navigate before
        // the words arrive) does not cancel them.
        viewModel.ioScope.launch {
            viewModel.languageWordsDataStore.saveLanguage(theResponse, null)
            viewModel.languageDataStore.saveSupportedSchema(supported)
            viewModel.languageDataStore.dataStoreManager.writeValue(
                DataStoreManager.isFirstTimeKey,
                false,
            )
            if (showNotice) {
                viewModel.launchDelegate(ChangeDeviceLocale(supported))
            }
            // The half-second pause runs after every save and before either path below.
            delay(500)
            if (goHome) {
                // The latest schema is fetched again and handled by the same kind-0 path as a
                // fresh schema response.
                viewModel.run {
                    storeRepository.store(true).collectFlowInScope(
                        onSuccess = SplashResponseHandler(
                            kind      = 0,
                            viewModel = viewModel,
                        ),
                    )
                }
            } else {
                viewModel.checkReady()
            }
        }
    }
}
