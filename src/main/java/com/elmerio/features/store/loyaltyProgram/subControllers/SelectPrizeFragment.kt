/*
 * Reads a list of prize items from the fragment arguments and shows them in a list that only
 * displays them. Both SDK branches read the list under "prizes_items". When the arguments or the
 * list are missing, the recycler view is given no adapter. The adapter is filled with the injected
 * language words, the prizes and the store's currency-symbol setting.
 */
package com.elmerio.features.store.loyaltyProgram.subControllers

import app.loyalty.adapters.PrizeAdapter
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.ui.binding.SelectPrizeBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util4.StoreSettingsReader

@AndroidEntryPoint
class SelectPrizeFragment : Hilt_SelectPrizeFragment<SelectPrizeBinding, EmptyViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    override val viewModel: EmptyViewModel by viewModels<EmptyViewModel>()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        SelectPrizeBinding.inflate(inflater, group, false)

    override fun setupViews() {
        arguments?.let { bundle ->
            val prizesList = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelableArrayList("prizes_items", LoyaltyProgram.PrizeItem::class.java)
            } else {
                bundle.getParcelableArrayList<LoyaltyProgram.PrizeItem>("prizes_items")
            }

            prizesList?.let { prizes ->
                // Prizes are only listed here, so no action callback is attached.
                val adapter = PrizeAdapter().apply {
                    onPrizeActionClicked = null
                }

                adapter.updateItems(
                    languageWords,
                    prizes,
                    settingsManager.isUsingSarSymbol
                )

                binding?.recyclerView?.adapter = adapter
            }
        }
    }
}
