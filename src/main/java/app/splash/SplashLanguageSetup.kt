/*
 * When the language flag's first value is true, saves a supported-language schema built from the
 * device locales: Arabic if any device locale is Arabic, otherwise the language of the first
 * locale.
 */
package app.splash

import android.content.res.Resources
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.models.appArchitecture.SchemaModel
import java.util.Locale

internal suspend fun setupSplashLanguage(splashModel: SplashViewModel) {
    if (awaitFirst(splashModel.languageDataStore.observeFlag())) {
        val primaryLanguage = Resources.getSystem().configuration.locales.get(0).language
            .lowercase(Locale.ROOT)
        val localeList = Resources.getSystem().configuration.locales
        val languages = (0 until localeList.size()).map { index ->
            localeList.get(index).language.lowercase(Locale.ROOT)
        }

        // Any position counts, so a device listing en then ar still saves ar.
        if (languages.contains("ar")) {
            splashModel.languageDataStore.saveSupportedSchema(
                SchemaModel.Supported(null, null, "ar", null)
            )
        } else {
            splashModel.languageDataStore.saveSupportedSchema(
                SchemaModel.Supported(null, null, primaryLanguage, null)
            )
        }
    }
}
