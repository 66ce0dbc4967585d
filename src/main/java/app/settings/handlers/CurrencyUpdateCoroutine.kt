/*
 * Saves the referenced symbol and the chosen currency code through the fragment's language store,
 * then refreshes the fragment's settings.
 */
package app.settings.handlers

import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.Currency
import kotlin.jvm.internal.Ref

suspend fun currencyUpdateCoroutine(fragment: SettingsFragment, symbol: Ref.ObjectRef<String>, selectedCurrency: Currency) {
    fragment.languageStore.apply {
        saveSymbol(symbol.element)
        // A currency with a null code is saved as an empty string.
        saveCurrency(selectedCurrency.code.orEmpty())
    }
    fragment.refreshSettings()
}
