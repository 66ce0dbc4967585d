/*
 * Shows a confirmation sheet for exchanging loyalty points for one prize item. The prize comes
 * from the result of ActionDispatcher(this, 20) and is first resolved when onFirstViewCreated
 * reads its cost and name to build the question. The exchange button hands off to the injected
 * exchangeHelper. Cancel pops the parent fragment manager's back stack. The binding gets the
 * localized words while it is created, before any view text is set.
 */
package com.elmerio.features.store.loyaltyProgram.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.AbstractLabelRowBinding
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch3.ActionDispatcher
import Yd.SwitchedFunction0
import javax.inject.Inject
import app.util4.darken
import app.util4.StoreSettingsReader
import app.util4.applyIconFont
import app.util4.getBrandColor

@AndroidEntryPoint
class ExchangePointsSheetFragment : Hilt_ExchangePointsSheetFragment<AbstractLabelRowBinding, EmptyViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var exchangeHelper: SwitchedFunction0

    @Inject
    lateinit var settingsManager: StoreSettingsReader;

    private val prizeItem: LoyaltyProgram.PrizeItem by lazy {
        // The result is cast to PrizeItem, so a result of another type, or null, throws on first
        // access, which happens in onFirstViewCreated.
        ActionDispatcher(this, 20).invoke() as LoyaltyProgram.PrizeItem
    }

    override fun onFirstViewCreated() {
        binding?.apply {
            // Builds the question from localized pieces around the cost. For costPoints 150 it
            // reads are_you_sure_to_exchange, then " (150) ", then point, a space, and for.
            descTV.text = this@ExchangePointsSheetFragment.languageWords.pages.loyaltyProgram["are_you_sure_to_exchange"] + " (${prizeItem.costPoints}) " + this@ExchangePointsSheetFragment.languageWords.pages.loyaltyProgram["point"] + " " + this@ExchangePointsSheetFragment.languageWords.pages.loyaltyProgram["for"]

            // A prize with no name shows "()" instead of leaving the label empty.
            val name = "(${prizeItem.getPrizeName(settingsManager.isUsingSarSymbol) ?: ""})"

            prizeTV.apply {
                text = name
                applyIconFont(context)
            }
            cancelTV.setTextColor(darken(0.6F, getBrandColor()))

            // Tapping exchange only delegates to exchangeHelper; this fragment does not dismiss
            // itself here.
            exchangeTV.setOnClickListener { exchangeHelper.invoke() }
            cancelBtn.setOnClickListener { parentFragmentManager.popBackStack() }
        }
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AbstractLabelRowBinding =
        AbstractLabelRowBinding.inflate(inflater, container, false).apply {
            // The localized words are set on the binding as a data-binding variable before it is
            // returned, so the layout's expressions can read them.
            languageWords = this@ExchangePointsSheetFragment.languageWords
        }

    override val viewModel: EmptyViewModel by viewModels()
}
