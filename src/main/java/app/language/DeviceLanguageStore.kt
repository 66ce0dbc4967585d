package app.language

import com.onesignal.user.internal.properties.PropertiesModelStore
import locale.settings.LanguageHolder

internal class DeviceLanguageStore(
    private val _propertiesModelStore: PropertiesModelStore,
) : LanguageHolder {

    private var deviceLanguageProvider: DeviceLanguageProvider = DeviceLanguageProvider()

    override val language: String
        get() {
            // A language stored on the model wins; otherwise the device language is returned.
            return _propertiesModelStore.model.language ?: deviceLanguageProvider.language
        }

    override fun setLanguage(value: String) {
        // Once set, reads stop falling back to the device language.
        _propertiesModelStore.model.language = value
    }
}
