/*
 * Shows the available currencies in a bottom sheet and saves the one the user picks. All setup
 * happens in onFirstViewCreated. The list is fetched lazily through ThunkProvider, and the current
 * code is read from CurrencyRepository to mark the selected row. Tapping a Currency row stores its
 * code and closes the sheet.
 */
package com.elmerio.features.store.settings.subControllers

import com.elmerio.bases.BaseBottomSheetFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.Currency
import com.elmerio.models.LanguageWords
import app.ui.adapters2.RatingCurrencyAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CurrencySheetBinding
import app.userstore.CurrencyRepository
import javax.inject.Inject
import search.callbacks.ThunkProvider

@AndroidEntryPoint
class SettingsCurrencySheetFragment :
    Hilt_SettingsCurrencySheetFragment<CurrencySheetBinding, EmptyViewModel>() {

    override val viewModel : EmptyViewModel by viewModels()
    @Inject lateinit var languageWords : LanguageWords
    @Suppress("UNCHECKED_CAST")
    private val currencies: Lazy<ArrayList<ListItem>?> = lazy { ThunkProvider(this, 14).invoke() as ArrayList<ListItem>? }
    @Inject lateinit var currencyDataStore: CurrencyRepository
    private val adapter = RatingCurrencyAdapter(1)

    override fun onFirstViewCreated() {
        binding?.let { binding ->
            with(binding.recyclerView) {
                adapter = this@SettingsCurrencySheetFragment.adapter
                // Keeps up to 10 off-screen rows bound, so scrolling back does not rebind them.
                setItemViewCacheSize(10)
                // Tells RecyclerView that adapter changes never resize it, which lets it skip a
                // relayout of the sheet.
                setHasFixedSize(true)
            }
            binding.titleText.text = languageWords.common.titles["currency"]

            this.adapter.run {
                // Only Currency rows change the currency and close the sheet. Clicks on any
                // other item are ignored.
                onItemClicked = { view: View, item: ListItem?, _: Int ->
                    (item as? Currency)?.let {
                        currencyDataStore.setCurrency(it.code)
                        dismiss()
                    }
                }

                val data = currencies.value ?: arrayListOf()
                // The current value is read once, so a later change to the currency does not move
                // the selection while the sheet is open.
                val currentCurrency = currencyDataStore.currencyFlow.value

                // Set before the items are replaced and notifyDataSetChanged runs, so every row
                // binds against the current code.
                selectedCode = currentCurrency
                // Clearing before addAll replaces the list instead of appending to it if this runs
                // again.
                items.clear()
                items.addAll(data)
                notifyDataSetChanged()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CurrencySheetBinding =
        CurrencySheetBinding.inflate(inflater, container, false)


}
