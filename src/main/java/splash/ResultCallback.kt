package splash

import app.splash.SplashSetupAction
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ResponseModel
import com.elmerio.models.appArchitecture.SchemaModel

/**
 * Receives the words of the language chosen in SplashViewModel.changeLanguage and hands them to
 * SplashSetupAction, which saves them with the language. A changed language shows the locale
 * notice; without a store update the splash goes on to its readiness check, otherwise the schema
 * is fetched again first.
 */
internal class ResultCallback(
    private val viewModel: SplashViewModel,
    private val supportedLanguage: SchemaModel.Supported,
    private val updateStore: Boolean,
    private val changed: Boolean,
) : (ResponseModel<*>?) -> Unit {
    override fun invoke(response: ResponseModel<*>?) {
        // Nothing is saved when no words came back.
        val words = response?.data as LanguageWords? ?: return
        SplashSetupAction(
            viewModel = viewModel,
            supported = supportedLanguage,
            showNotice = changed,
            goHome = !updateStore,
        ).invoke(words)
    }
}
