/*
 * Serves the current language to the SDK's language holder, returning the value stored in the
 * properties model and falling back to the device's language; every write goes to the model.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.language

import com.onesignal.user.internal.properties.PropertiesModelStore
import com.onesignal.core.internal.language.ILanguageContext as LanguageHolder
import com.onesignal.core.internal.language.impl.LanguageProviderDevice as DeviceLanguageProvider

internal class DeviceLanguageStore(
    private val _propertiesModelStore: PropertiesModelStore,
) : LanguageHolder {

    private var deviceLanguageProvider: DeviceLanguageProvider = DeviceLanguageProvider()

    override var language: String
        get() {
            // When the model holds null, the device provider answers; any non-null stored value
            // wins.
            return _propertiesModelStore.model.language ?: deviceLanguageProvider.language
        }
        set(value) {
            _propertiesModelStore.model.language = value
        }
}
