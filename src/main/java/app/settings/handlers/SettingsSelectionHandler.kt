/*
 * Applies a choice made in a settings picker or list back to a SettingsFragment, and index decides
 * how the chosen value is read and handled. It covers a language change, a currency change
 * launched in the fragment's lifecycle scope, navigation by row key, and opening URLs.
 */
package app.settings.handlers

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.util4.openUrl
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.Currency
import com.elmerio.models.QuateTra
import kotlinx.coroutines.launch

/**
 * index fixes how p1 is read: 0 ignores it, 1 expects a Currency, 2 to 4 a String, anything else a
 * QuateTra.
 */
class SettingsSelectionHandler(val fragment: SettingsFragment, val index: Int) : Function1<Any?, Unit>{
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> fragment.viewModel.onLanguageChanged()
            1 -> {
                val currency = p1 as Currency
                // A currency without a code is dropped, and a missing symbol becomes an empty
                // string before changeCurrency runs.
                if (currency.code != null) {
                    var symbol = ""
                    val currencySymbol = currency.symbol
                    if (currencySymbol != null) {
                        symbol = currencySymbol
                    }
                    // lifecycleScope ties the coroutine to the fragment's lifecycle, so the
                    // coroutine is cancelled if the fragment is destroyed before changeCurrency
                    // finishes.
                    fragment.lifecycleScope.launch { fragment.changeCurrency(currency, symbol) }
                }
            }
            2 -> {
                val key = p1 as String
                // Keys not listed here leave the screen unchanged, and only orders passes an
                // arg_title, taken from the language words.
                if(key == "wallet")
                    fragment.navigate(2131427522)
                else if(key == "profile")
                    fragment.navigate(2131427512)
                else if(key == "orders")
                    fragment.navigate(2131427505, bundleOf("arg_title" to fragment.languageWords.common.titles["orders"]))
                else if(key == "wish_list")
                    fragment.navigate(2131427523)
                else if(key == "rating")
                    fragment.navigate(2131427516)
                else if(key == "loyalty")
                    fragment.navigate(2131427498)
                else if(key == "notifications")
                    fragment.navigate(2131427501)
            }
            3 -> {
                val url = p1 as String
                fragment.context?.openUrl(url)
            }
            4 -> {
                val url = p1 as String
                fragment.context?.openUrl(url)
            }
            else -> {
                val about = p1 as QuateTra
                val url = about.url
                if (url != null) {
                    fragment.context?.openUrl(url)
                }
            }
        }
    }
}
