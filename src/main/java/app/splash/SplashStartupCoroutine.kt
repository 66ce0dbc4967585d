/*
 * Decides at splash startup whether the user must pick a language. It reads the schema's languages
 * and two language-store flags once each. If no check is needed, it applies the stored schema
 * language. Otherwise, while the fragment is resumed, it shows a language picker whose choice
 * comes back through SplashClickListener with index 1.
 */
package app.splash

import androidx.core.os.bundleOf
import app.userstore.DataStoreManager
import app.util4.AppStyleConfig
import com.elmerio.BuildConfig
import com.elmerio.R
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.models.appArchitecture.AppData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SplashStartupCoroutine(
    val fragment: SplashFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val languages = fragment.schemaDataStore.observeLanguages().first()
        val hasMultipleLanguages = languages.supported.orEmpty().size > 1
        val isLaunched = fragment.languageDataStore.observeFlag().first()
        val isLangChanged = fragment.languageDataStore.dataStoreManager.flowOf(DataStoreManager.isLangChangedKey, false).first()
        // The picker is needed only in non-debug builds, when the launched flag is true, the
        // language-changed flag is false and more than one language is supported; with zero or one
        // language it is skipped.
        val needsLanguageCheck = isLaunched && !isLangChanged && hasMultipleLanguages && !BuildConfig.DEBUG
        if (!needsLanguageCheck) {
            fragment.viewModel.hasLanguage = true
            // The stored schema is read twice: once to change the view model's language and once
            // for the ChangeDeviceLocale action.
            fragment.viewModel.changeLanguage(fragment.languageDataStore.observeSchema().first())
            fragment.onAction(ChangeDeviceLocale(fragment.languageDataStore.observeSchema().first()))
        } else {
            if (fragment.isResumed) {
                when (AppStyleConfig.themeType) {
                    AppData.ThemeType.Laverne -> {
                        fragment.navigate(
                            R.id.action_spaceFragment_to_languagesFragment,
                            bundleOf(
                                "from_settings" to false,
                                "language_list" to (languages.supported ?: ArrayList()),
                            ),
                        )
                    }
                    else -> {
                        val selectLanguageFragment = SelectLanguageSheetFragment()
                        selectLanguageFragment.onLanguageSelected = SplashClickListener(fragment, 1)
                        selectLanguageFragment.show(fragment.childFragmentManager, "SelectLanguageSheetFragment")
                    }
                }
            }
        }
    }
}
