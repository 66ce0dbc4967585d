/*
 * Bottom sheet that lists loyalty prizes the user can exchange points for. When its view first
 * appears it requests the program through the view model's getCart, and the view model's
 * LoyaltyProgramSuccess event fills the section adapter with the program, the currency argument,
 * the words and the SAR-symbol setting. An EmptyBrand event triggers the same request again.
 * Clicking a prize's action reloads the program, and clicking a prize closes the sheet.
 */
package com.elmerio.features.store.loyaltyProgram

import analytics.ProductAnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import app.callbacks.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AbstractCloseListBinding
import app.userstore.AppSchemaRepository as AppDataStore
import app.userstore.CurrencyRepository as SessionManager
import app.callbacks3.BaseEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.loyalty.program.EmptyBrand
import app.loyalty.program.LoyaltyProgramSuccess
import app.loyalty.adapters.PrizeSectionAdapter
import app.util4.ProductUtils
import app.util4.isArabicLocale
import app.util4.StoreSettingsReader as SettingsManager

@AndroidEntryPoint
class LoyaltyProgramSheetFragment : Hilt_LoyaltyProgramSheetFragment<AbstractCloseListBinding, LoyaltyProgramViewModel>() {
    override val viewModel by viewModels<LoyaltyProgramViewModel>()
    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var productAnalyticsTracker: ProductAnalyticsTracker
    @Inject
    lateinit var settingsManager: SettingsManager
    @Inject
    lateinit var appDataStore: AppDataStore
    /**
     * One adapter per sheet: each success calls setData on it and attaches it to the list again.
     */
    val rewardsAdapter = PrizeSectionAdapter()
    @Inject
    lateinit var cartDataStore: app.userstore.CartRepository
    /** The cart the sheet was opened with ("cart_items"), read once. */
    val exchangeLabelLazy: Lazy<com.elmerio.models.CartModel?> = lazy { app.loyalty.program.SheetArgumentSupplier(this, 1)() as com.elmerio.models.CartModel? }
    val analyticsEvents: ProductAnalyticsTracker get() = productAnalyticsTracker
    val currencyDataStore: SessionManager get() = sessionManager
    /**
     * Empty when the argument is missing.
     */
    private val currency: String by lazy { arguments?.getString("currency").orEmpty() }
    private val exchangeLabel: String? by lazy { arguments?.getString("exchange_label") }
    /**
     * Bundle.getInt gives 0 for a missing key, so this is null only when the sheet has no
     * arguments.
     */
    private val extraPoints: Int? by lazy { arguments?.getInt("extra_points") }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is EmptyBrand -> lifecycleScope.launch {
                viewModel.getCart()
            }

            is LoyaltyProgramSuccess -> {
                rewardsAdapter.setData(
                    action.loyaltyProgram,
                    currency,
                    languageWords,
                    settingsManager.isUsingSarSymbol
                )
                // The list has no adapter until the first success arrives.
                binding?.itemsList?.adapter = rewardsAdapter
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): AbstractCloseListBinding =
        AbstractCloseListBinding.inflate(inflater, group, false)

    override fun getViewModel(): BaseViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        // Reloading goes through getLoyaltyProgram, whose success comes back through onAction and
        // refreshes the list in place.
        rewardsAdapter.onPrizeActionClicked = {
            viewModel.getLoyaltyProgram()
        }
        rewardsAdapter.onPrizeClicked = {
            dismiss()
        }
    }

    override fun onFirstViewCreated() {
        // The first load uses getCart, the same request an EmptyBrand event makes.
        viewModel.getCart()
        binding?.closeIcon?.apply {
            setOnClickListener {
                dismiss()
            }
            // The close icon's glyph depends on whether the current locale is Arabic.
            text = if (ProductUtils.isArabicLocale())
                "\uea6c" else "\uea60"
        }
        binding?.labelText?.apply {
            text = languageWords.getWord("exchange_points")
        }
    }
}
