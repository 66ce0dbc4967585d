/*
 * Handles taps on settings rows for a SettingsFragment. Index 0 only reloads user data. Other
 * indexes read the tapped row as a QuateTra and act on its key: they open the store page, share an
 * app link, show an options sheet with the row's type set, or open a language or currency picker
 * sheet. Each picker gets a SettingsSelectionHandler, so the user's choice flows back into the
 * same fragment.
 */
package app.settings.handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import app.util4.shareText
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.QuateTra

/**
 * index picks the behaviour: 0 reloads user data, and any other value treats p1 as a QuateTra
 * row.
 */
class SettingsItemClickHandler(val fragment: SettingsFragment, val index: Int) : Function2<Any?, Any?, Unit>{
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0 -> fragment.refreshUserData()
            else -> {
                // p2 is never read, and a p1 that is not a QuateTra fails this cast with a
                // ClassCastException.
                val about = p1 as QuateTra
                // Rows without a key do nothing, and keys not listed below are ignored.
                val id = about.key ?: return
                when(id){
                    "rate_us"->{
                        val uri = Uri.parse("market://details?id=${fragment.context?.packageName}")
                        val goToMarket = Intent(Intent.ACTION_VIEW,uri)
                        try{
                            fragment.context?.apply {
                                startActivity(goToMarket)
                            }
                        }catch(e:ActivityNotFoundException){
                            // No app on the device can open the store page
                        }
                    }
                    "share_app"->{
                        fragment.context?.apply {
                            val baseURL = fragment.appData.baseURL
                            // A base that already ends in a slash just gets app appended, and any
                            // other base gets /app, so exactly one slash separates the base from
                            // app.
                            val text = baseURL + (if (fragment.appData.baseURL?.last() == '/') "app" else "/app")
                            shareText(text, fragment.languageWords.common.titles["share"])
                        }
                    }
                    "contact_us"->{
                        // The type is written onto the tapped row object itself, so the options
                        // sheet receives the row with ContactLinks set; intro_pages below does the
                        // same with Pages.
                        about.type = QuateTra.ContactType.ContactLinks
                        fragment.showOptionsSheet(about)
                    }
                    "intro_pages"->{
                        about.type = QuateTra.ContactType.Pages
                        fragment.showOptionsSheet(about)
                    }
                    "language"->{
                        val sheet = SelectLanguageSheetFragment()
                        sheet.arguments = bundleOf("from_settings" to true, "language_list" to fragment.optionsList)
                        // With index 0, a selection calls viewModel.onLanguageChanged() on this
                        // fragment.
                        sheet.onLanguageSelected = SettingsSelectionHandler(fragment, 0)
                        sheet.show(fragment.childFragmentManager, "SelectLanguageSheetFragment")
                    }
                    "currency"->{
                        val sheet = SelectCurrencySheetFragment()
                        sheet.arguments = bundleOf("currency_list" to fragment.itemList)
                        // With index 1, the chosen Currency goes through SettingsSelectionHandler
                        // to fragment.changeCurrency.
                        sheet.currencyRepository = SettingsSelectionHandler(fragment, 1)
                        sheet.show(fragment.childFragmentManager, "SelectCurrencySheetFragment")
                    }
                }
            }
        }
    }
}
