/*
 * Shows the loyalty program screen. On each new view it asks the view model for the program and,
 * in a separate coroutine, collects the currency symbol flow. A LoyaltyProgramSuccess event binds
 * the program and words into the layout, replaces prizes and hands the event and this fragment to
 * a loader. ShowLoaderEvent drives the swipe-refresh spinner. A login success from the activity's
 * fragment manager is only recorded here and passed on to the parent fragment manager at the next
 * onStop.
 */
package com.elmerio.features.store.loyaltyProgram

import com.elmerio.bases.BaseViewModel
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.elmerio.R
import com.elmerio.bases.BaseFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.LoyaltyProgramBinding
import app.userstore.CurrencyRepository as SessionManager
import app.userstore.UserPreferencesRepository as UserDataStore
import app.decoration.SpacingItemDecoration
import app.callbacks3.BaseEvent
import app.callbacks3.SetTitleEvent
import app.callbacks3.ShowLoaderEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.loyalty.program.LoyaltyProgramSuccess
import app.loyalty.adapters.PointsAdapter
import app.loyalty.adapters.PrizeAdapter
import app.util4.DimensionUnit
import app.util4.StoreSettingsReader as SettingsManager
import app.util4.resolveColor
import app.util4.UiHelpers
import app.util4.toPixels
import app.util4.dpToPx
import app.util4.getBrandColor
import app.binding.utils.ViewHelpers.createTextView

@AndroidEntryPoint
class LoyaltyProgramFragment : Hilt_LoyaltyProgramFragment<LoyaltyProgramBinding, LoyaltyProgramViewModel>() {
    override val viewModel by viewModels<LoyaltyProgramViewModel>()
    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var userDataStore: UserDataStore
    @Inject
    lateinit var settingsManager: SettingsManager
    @Inject
    lateinit var sessionManager: SessionManager
    var currency: String? = null
    /**
     * Null until onFirstViewCreated assigns it, so reading allPrize before then throws.
     */
    var prize: LoyaltyProgram.Prize? = null

    /** The placeholder prize for every prize type (prize), set in onFirstViewCreated. */
    val allPrize: LoyaltyProgram.Prize get() = prize!!
    /**
     * Replaced on each program success, and empty when the program has no prize list.
     */
    var prizes: List<LoyaltyProgram.Prize> = emptyList()
    /** Every prize's items together, for the all-prizes tab (the program loader fills it). */
    var items: List<LoyaltyProgram.PrizeItem> = emptyList()
    /**
     * Both adapters live as long as the fragment and are attached to their lists in
     * onFirstViewCreated.
     */
    val productsAdapter = PointsAdapter()
    val prizesAdapter = PrizeAdapter()
    var count: Int = 0
    /**
     * Set once a login success arrives and cleared once the next onStop has re-sent the
     * result.
     */
    var loginPending = false

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> binding?.swipeRefresh?.isRefreshing = action.showLoader
            is LoyaltyProgramSuccess -> {
                // When the view is gone, binding is null and only the prize loading below still
                // runs.
                binding?.let { b ->
                    b.loyaltyProgram = action.loyaltyProgram
                    b.languageWords = languageWords
                }
                // Launched in the fragment's own scope, not the view's, so the loader can outlive
                // the view and still receive this fragment.
                lifecycleScope.launch {
                    prizes = action.loyaltyProgram.prizes.orEmpty()
                    app.loyalty.program.LoyaltyProgramLoader(action, this@LoyaltyProgramFragment).load()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens on the activity's fragment manager with this fragment as owner, and only sets
        // the flag so the result can be re-sent from onStop.
        requireActivity().supportFragmentManager.setFragmentResultListener("user_login_successful", this) { _, _ ->
            loginPending = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start. When the words have no title for the key, the title is set from the
        // fallback.
        dispatchActionUp(SetTitleEvent(languageWords.common.titles["loyalty_program"] ?: ""), false)
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flag after one forward keeps later stops from sending the result again.
        if (loginPending) {
            parentFragmentManager.setFragmentResult("user_login_successful", Bundle())
            loginPending = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The program request and the symbol collection run in separate coroutines because collect
        // does not return while the flow stays open. Both are cancelled with the view and start
        // again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getLoyaltyProgram()
        }
        viewLifecycleOwner.lifecycleScope.launch { sessionManager.symbolFlow.collect(app.callbacks.ValueCollector(this@LoyaltyProgramFragment, 9)) }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): LoyaltyProgramBinding =
        LoyaltyProgramBinding.inflate(inflater, group, false)

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Styling, adapters and item decorations are applied here rather than in onViewCreated.
     */
    override fun onFirstViewCreated() {
        // Placeholder prize that stands for every prize type
        prize = LoyaltyProgram.Prize(
            id = -1,
            name = languageWords.common.elements["all"],
            type = LoyaltyProgram.PrizeType.All
        )
        binding?.let { b ->
            b.swipeRefresh.setOnRefreshListener {
                // The pull gesture only hides the spinner again. Otherwise the spinner follows
                // ShowLoaderEvent.
                b.swipeRefresh.isRefreshing = false
            }
            // Both cards use a 12dp corner radius converted to pixels. The second card also has a
            // 1dp stroke.
            b.headerCard.background = UiHelpers.createCornerDrawable(
                solidColor = b.headerCard.resolveColor(R.color.colorBackgroundCard),
                cornerRadius = toPixels(12F, DimensionUnit.DP)
            )
            b.secondaryCard.background = UiHelpers.createCornerDrawable(
                strokeWidth = 1F.dpToPx(),
                strokeColor = b.secondaryCard.resolveColor(R.color.colorSurface),
                cornerRadius = toPixels(12F, DimensionUnit.DP),
                solidColor = b.secondaryCard.resolveColor(R.color.colorWhite)
            )
            b.divider.setBackgroundColor(b.divider.resolveColor(R.color.colorBackgroundCard))
            // The product image is tinted white over a background in the brand color.
            b.productImage.imageTintList = ColorStateList.valueOf(Color.WHITE)
            b.productImage.setBackgroundColor(getBrandColor())
            b.productsList.adapter = productsAdapter
            // The product and prize lists get the same 6dp spacing values.
            b.productsList.addItemDecoration(
                SpacingItemDecoration(0, 0, 6F.dpToPx(), 6F.dpToPx())
            )
            b.prizesList.adapter = prizesAdapter
            b.prizesList.addItemDecoration(
                SpacingItemDecoration(0, 0, 6F.dpToPx(), 6F.dpToPx())
            )
        }
    }

    companion object {
        /**
         * A generated view id gives each tab view its own id, and long labels are cut with an
         * ellipsis at the end.
         */
        fun createTab(text: String, layout: TabLayout): ElmerioTextView {
            val context = layout.context
            return createTextView(
                context,
                text,
                View.generateViewId(),
                TextUtils.TruncateAt.END,
                layout.resolveColor(R.color.colorDark),
                8F.dpToPx(),
                16F.dpToPx(),
                FontTypeface.MEDIUM,
                0,
                0
            )
        }

        /**
         * Maps each prize type to an icon-font glyph. A null type gives no glyph.
         */
        fun getPrizeIcon(prize: LoyaltyProgram.Prize) = when (prize.type) {
            LoyaltyProgram.PrizeType.All -> "\uea42"
            LoyaltyProgram.PrizeType.FreeProduct -> "\uf120"
            LoyaltyProgram.PrizeType.CouponDiscount -> "\uefe6"
            LoyaltyProgram.PrizeType.FreeShipping -> "\uf231"
            null -> ""
        }
    }
}
