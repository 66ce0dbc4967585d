package app.ui.listeners

import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment

/** The checked button's currency, read from the stored currencies (the buttons are numbered in their order). */
internal fun SelectCurrencySheetFragment.selectCurrency(index: Int) {
    currencyDataStore.getCurrencies().getOrNull(index)?.let { selectedCurrency = it }
}

/** The checked button's language, read from the supported languages (the buttons are numbered in their order). */
internal suspend fun SelectLanguageSheetFragment.selectLanguage(index: Int) {
    languageDataStore.getSupportedLanguages().getOrNull(index)?.let { selectedLanguage = it }
}
