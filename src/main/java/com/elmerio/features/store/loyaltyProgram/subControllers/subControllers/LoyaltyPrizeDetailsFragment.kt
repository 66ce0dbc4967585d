/*
 * Shows the details of one loyalty prize passed under "prize_item": its image, point cost,
 * description, terms rows and lists of included and excluded categories, brands and products.
 * setupViews starts category loads by collecting view-model flows and asks the view model for
 * brands and products. onAction handles brand, product and category results: excluded lists go to
 * brandsAdapter and included ones to productsAdapter. A tab bar switches the recycler between
 * those two adapters and is shown only when the prize has both included and excluded ids. The
 * action button opens an exchange-points sheet for the same prize, and onStart and onDestroy
 * switch the bottom navigation shadow on and off.
 */
package com.elmerio.features.store.loyaltyProgram.subControllers.subControllers

import app.action.ToggleBottomNavShadow
import app.loyalty.adapters.LoyaltyAdapter
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.binding.PrizeDetailsBinding
import com.google.android.material.tabs.TabLayout
import com.elmerio.R
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel
import com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.SettingsModel
import com.elmerio.models.StoreCategory
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.SpacingItemDecoration
import app.callbacks3.BaseEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.loyalty.program.LoyaltyPrizeBrandsSuccess
import app.loyalty.program.LoyaltyPrizeCategoriesSuccess
import app.loyalty.program.LoyaltyPrizeProductsSuccess
import app.userstore.CategoriesRepository
import app.userstore.CurrencyRepository
import app.userstore.UserPreferencesRepository
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.dpToPx
import app.util4.StoreSettingsReader
import app.util4.UiHelpers
import app.util4.getBrandColor
import app.util4.loadImage
import app.util4.resolveColor
import app.util4.toPixels
import views.inflateIconItem
import app.loyalty.prizedetails.PrizeDetailsActionHandler
import app.loyalty.prizedetails.PrizeDetailsClickHandler
import Yd.SwitchedFunction0

@AndroidEntryPoint
class LoyaltyPrizeDetailsFragment :
    Hilt_LoyaltyPrizeDetailsFragment<PrizeDetailsBinding, LoyaltyProgramViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    @Inject
    lateinit var categoriesRepository: CategoriesRepository

    /** The user store under the name the prize handlers read. */
    val userDataStore: UserPreferencesRepository get() = userPreferencesRepository

    @Inject
    lateinit var currencyRepository: CurrencyRepository

    /** The stored categories, as the prize's category loader reads them. */
    val categoriesDataStore get() = categoriesRepository

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    override val viewModel: LoyaltyProgramViewModel by viewModels()

    /** The view model under the name the exchange request (SwitchedFunction0 case 16) reads. */
    val vm: LoyaltyProgramViewModel get() = viewModel

    /**
     * Null when the store has no availability-notify settings. It is passed as the mark text to
     * both terms rows.
     */
    private val notifyAvailabilityLabel by lazy { settingsManager.availabilityNotify?.popupTitle }
    /**
     * Despite its name, this adapter gets every included list (categories, brands and products) in
     * onAction and backs tab 0.
     */
    val productsAdapter by lazy { LoyaltyAdapter(languageWords, AppStyleConfig.showCustomFields) }
    /**
     * Despite its name, this adapter gets every excluded list (categories, brands and products) in
     * onAction and backs every tab other than 0.
     */
    val brandsAdapter by lazy { LoyaltyAdapter(languageWords, AppStyleConfig.showCustomFields) }
    /**
     * Read with getSerializable on first use, and setupViews uses it at once. The !! makes that
     * first access throw if the argument is missing, so the fragment cannot open without a prize.
     */
    val prizeItem by lazy { (arguments?.getSerializable("prize_item") as LoyaltyProgram.PrizeItem?)!! }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        PrizeDetailsBinding.inflate(inflater, group, false).apply {
            this.words = languageWords
        }

    override fun setupViews() {

        binding?.imageView?.loadImage(prizeItem.image)

        val desc = "${languageWords.mobileApp.strings["description"]} ${languageWords.pages.loyaltyProgram["bonus"]}"
        binding?.labelFour?.text = desc
        // The list starts on the included adapter, so included items can show before any tab is
        // selected.
        binding?.rvPrizeDetails?.apply {
            adapter = productsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpacingItemDecoration(0, 0, 6F.dpToPx(), 6F.dpToPx()))
        }

        // Categories come from a view-model flow collected in lifecycleScope, and each non-null
        // emission goes through onAction. The false marks the list as included; the collection
        // runs until the scope ends.
        prizeItem.includedCategoryIds?.takeIf { it.isNotEmpty() }?.let { ids ->
            lifecycleScope.launch { viewModel.includedCategories(ids)
                .collect { includedItems -> includedItems?.let { includedItems2 ->
                        onAction(LoyaltyPrizeCategoriesSuccess(includedItems2, false)) } } }}

        // The same as the included case, but with true, so these categories land in brandsAdapter.
        prizeItem.excludedCategoryIds?.takeIf { it.isNotEmpty() }?.let { ids ->
            lifecycleScope.launch { viewModel.ExcludedCategory(ids)
                .collect { includedItems -> includedItems?.let { includedItems2 ->
                        onAction(LoyaltyPrizeCategoriesSuccess(includedItems2, true)) } } }}

        // Brands and products are only requested here, with the boolean as the excluded flag.
        // onAction handles them through its LoyaltyPrizeBrandsSuccess and
        // LoyaltyPrizeProductsSuccess branches.
        prizeItem.includedBrandIds?.takeIf { it.isNotEmpty() }?.let {
            viewModel.exchangePrizeBrands(prizeItem.includedBrandIds!!, false) }

        prizeItem.excludedBrandIds?.takeIf { it.isNotEmpty() }?.let {
            viewModel.exchangePrizeBrands(prizeItem.excludedBrandIds!!, true) }

        prizeItem.includedProductIds?.takeIf { it.isNotEmpty() }?.let {
            viewModel.exchangePrizeProducts(prizeItem.includedProductIds!!, false) }

        prizeItem.excludedProductIds?.takeIf { it.isNotEmpty() }?.let {
            viewModel.exchangePrizeProducts(prizeItem.excludedProductIds!!, true) }

        // For example, a cost of 500 gives "500 " followed by the localized word for point.
        val textDescription = "${prizeItem.costPoints} ${languageWords.pages.loyaltyProgram["point"]}"
        binding?.iconText?.setTitle(textDescription)

        binding?.titleView?.apply {

            val brandColor: Int
            // A free product that is not (known to be) available cannot be exchanged
            var isUnderReview = (prizeItem.key == LoyaltyProgram.Key.FreeProduct)
                    && (prizeItem.isProductAvailable == false || prizeItem.isProductAvailable == null)

            // Both branches draw an 8dp rounded background. The under-review branch uses fixed
            // color resources, and the other uses the brand color with the button text color.
            if (isUnderReview) {
                brandColor = this.resolveColor(R.color.brc0150106)
                this.background = UiHelpers.createCornerDrawable(cornerRadius = 8f.toPixels(DimensionUnit.DP), solidColor = brandColor)
                this.setTextColor(resolveColor(R.color.bcw))}

            else {
                brandColor = getBrandColor()
                this.background = UiHelpers.createCornerDrawable(cornerRadius = 8f.toPixels(DimensionUnit.DP), solidColor = brandColor)
                this.setTextColor(resolveColor(R.color.btnText))}

            // For a prize under review, the title is notify_availability when availability-notify
            // settings exist, and not_available otherwise. For an available free product, it is
            // continue_shopping when the store features include LOYALTY_FREE_PRODUCTS, and
            // exchange_points otherwise. Every other key gets exchange_points.
            val titleText: String? = when {
                isUnderReview -> {
                    if (settingsManager.availabilityNotify != null) languageWords.pages.products["notify_availability"]
                    else languageWords.pages.loyaltyProgram["not_available"]}

                prizeItem.key == LoyaltyProgram.Key.FreeProduct -> {
                    if (settingsManager.getFeatures().contains(SettingsModel.Store.Feature.LOYALTY_FREE_PRODUCTS.value)) languageWords.pages.offer["continue_shopping"]
                    else languageWords.pages.loyaltyProgram["exchange_points"]}

                else -> languageWords.pages.loyaltyProgram["exchange_points"]
            }

            this.text = titleText

            // The sheet opens whichever title was chosen, because the listener does not check
            // isUnderReview.
            setOnClickListener {
                showExchangePointsSheet(prizeItem)
            }
        }

        binding?.labelThree?.text = prizeItem.description

        binding?.apply {
            val orderMinimumAmount = prizeItem.orderMinimumAmount
            // A row shows only for a non-null amount whose numeric value is not zero. For example,
            // "0.00" hides the row.
            if (orderMinimumAmount != null && orderMinimumAmount.toDouble() != 0.0) {
                termsMinOrderAmount.visibility = View.VISIBLE
                // The minimum-order row shows its mark. The maximum-coupon row gets the same mark
                // text but passes showMark as false.
                termsMinOrderAmount.bindPrize(
                    priceText = orderMinimumAmount ?: "",
                    titleText = languageWords.pages.loyaltyProgram["minimum_order"],
                    markText = notifyAvailabilityLabel,
                    showMark = true
                )
            } else {
                termsMinOrderAmount.visibility = View.GONE
            }

            val couponMaximumAmount = prizeItem.couponMaximumAmount
            if (couponMaximumAmount != null && couponMaximumAmount.toDouble() != 0.0) {
                termsMaxCouponAmount.visibility = View.VISIBLE
                termsMaxCouponAmount.bindPrize(
                    priceText = couponMaximumAmount ?: "",
                    titleText = languageWords.pages.loyaltyProgram["maximum_discount"],
                    markText = notifyAvailabilityLabel,
                    showMark = false
                )
            } else {
                termsMaxCouponAmount.visibility = View.GONE
            }

            // The whole terms section is hidden only when both rows are hidden. This code never
            // sets it visible, so otherwise it keeps its layout visibility.
            if (termsMinOrderAmount.visibility != View.VISIBLE && termsMaxCouponAmount.visibility != View.VISIBLE) layoutTermsConditions.visibility = View.GONE
        }

        binding?.tlPrizes?.apply {

            setSelectedTabIndicatorColor(getBrandColor())
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Position 0 selects the included adapter. Any other position, or a null tab,
                    // selects the excluded one.
                    binding?.rvPrizeDetails?.adapter = if (tab?.position == 0) productsAdapter else brandsAdapter
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // Each side counts as present if any of its three id lists is non-empty.
            val includedVisible = listOf(prizeItem.includedBrandIds,
                prizeItem.includedProductIds,
                prizeItem.includedCategoryIds).any { it -> !it.isNullOrEmpty() }

            val excludedVisible = listOf(prizeItem.excludedBrandIds,
                prizeItem.excludedProductIds,
                prizeItem.excludedCategoryIds).any { it -> !it.isNullOrEmpty() }

            // With neither side present, the tabs and the list are hidden. With exactly one side,
            // only the list shows, and for excluded-only it is switched to brandsAdapter. With
            // both sides, the two tabs are added.
            if (!excludedVisible && !includedVisible) {
                setSectionVisibility(isTabBarHidden = true, isRecyclerViewHidden = true)
            }
            else if (includedVisible && !excludedVisible || !includedVisible && excludedVisible) {
                setSectionVisibility(isTabBarHidden = true, isRecyclerViewHidden = false)
                if (excludedVisible) binding?.rvPrizeDetails?.adapter = brandsAdapter
            }
            else {
                visibility = View.VISIBLE
                setSectionVisibility(isTabBarHidden = false, isRecyclerViewHidden = false)

                val tabs = listOf(
                    languageWords.pages.loyaltyProgram["included"],
                    languageWords.pages.loyaltyProgram["not_included"])

                // Icons are matched to tabs by index, so this list must be at least as long as
                // tabs.
                val tabIcons = listOf("\ueb7b", "\ueb98")

                // Tabs are added in the order included, then not_included. This keeps index 0 in
                // line with the listener's choice of productsAdapter.
                tabs.forEachIndexed { index, title ->
                    val tab = newTab()
                    val itemView = requireContext().inflateIconItem(title, tabIcons[index])

                    tab.customView = itemView
                    tab.tag = title

                    addTab(tab)}}

            // Posting to the main looper runs the selection after the current setup code has
            // returned. If no tabs were added, getTabAt(0) is null and nothing is selected.
            Handler(Looper.getMainLooper()).postDelayed({ getTabAt(0)?.select() }, 0) }
    }

    override fun setupListeners() {
        super.setupListeners()
        // Both adapters get the same handler set, so rows behave alike in either tab.
        bindAdapterListeners(productsAdapter)
        bindAdapterListeners(brandsAdapter)
    }

    private fun bindAdapterListeners(loyaltyAdapter: LoyaltyAdapter) { with(loyaltyAdapter) {

        // Each handler is built from this fragment and a number. The numbers 0 to 2 are reused
        // across the two handler classes for different listeners.
        brandListener = PrizeDetailsClickHandler(this@LoyaltyPrizeDetailsFragment, 0)

        categoryListener = PrizeDetailsClickHandler(this@LoyaltyPrizeDetailsFragment, 1)

        productSelectListener = PrizeDetailsClickHandler(this@LoyaltyPrizeDetailsFragment, 2)

        productActionListener = PrizeDetailsActionHandler(this@LoyaltyPrizeDetailsFragment, 1)

        productCompact = PrizeDetailsActionHandler(this@LoyaltyPrizeDetailsFragment, 0)

        productClickListener = PrizeDetailsActionHandler(this@LoyaltyPrizeDetailsFragment, 2)

    }
}

    /**
     * Passes the prize under "prize_item", the same key this fragment reads. The exchange action
     * requests the exchange of this prize by its id.
     */
    fun showExchangePointsSheet(item: LoyaltyProgram.PrizeItem) { val sheet = ExchangePointsSheetFragment()
        sheet.arguments=bundleOf(Pair("prize_item", item))
        sheet.exchangeHelper = SwitchedFunction0(16, this, item)

        // Using childFragmentManager ties the sheet to this fragment's own fragment manager.
        sheet.show(childFragmentManager,"ExchangePointsDialog")
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        // Each branch returns early on an empty list. An excluded flag of true picks
        // brandsAdapter, and null or false picks productsAdapter. items.add appends the whole list
        // as one entry, so each result adds a group, which sortItems then orders before the full
        // redraw.
        when (action){
            is LoyaltyPrizeBrandsSuccess -> {
                val brands = action.brands.takeIf { it.isNotEmpty() } ?: return
                (if (action.excluded==true)brandsAdapter else productsAdapter).apply {
                    notIncludedBrands=action.excluded
                    items.add(brands)
                    sortItems()
                    notifyDataSetChanged()
                }
            }

            is LoyaltyPrizeProductsSuccess -> {
                val products = action.products.takeIf { it.isNotEmpty() } ?: return
                (if (action.excluded==true)brandsAdapter else productsAdapter).apply {
                    notIncludedProducts=action.excluded
                    items.add(products)
                    sortItems()
                    notifyDataSetChanged()
                }
            }

            is LoyaltyPrizeCategoriesSuccess -> {
                // The categories' tags, as the adapter's category rows hold them (their numId and name).
                val categories = action.categories.takeIf { it.isNotEmpty() } ?: return
                (if (action.excluded)brandsAdapter else productsAdapter).apply {
                    notIncludedCategories=action.excluded
                    // Only the id (as numId) and the name are carried into the StoreCategory rows.
                    items.add(ArrayList(categories.map { StoreCategory(numId = it.id, name = it.name) }))
                    sortItems()
                    notifyDataSetChanged()
                }
            }


            else -> {}
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // This switches off the shadow that onStart switched on.
        dispatchAction(ToggleBottomNavShadow(false), false)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, so the shadow is switched on again
        // after returning to this screen.
        dispatchAction(ToggleBottomNavShadow(true), false)
    }

    private fun setSectionVisibility(isTabBarHidden: Boolean, isRecyclerViewHidden: Boolean,) {
        binding?.apply {
            // The bottom separator uses INVISIBLE, so it keeps its space. The other views use GONE
            // and take none.
            separatorDetailsBottom.visibility = if (isRecyclerViewHidden) View.INVISIBLE else View.VISIBLE
            tlPrizes.visibility = if (isTabBarHidden) View.GONE else View.VISIBLE
            separatorTlPrizes.visibility = if (isTabBarHidden) View.GONE else View.VISIBLE
            rvPrizeDetails.visibility = if (isRecyclerViewHidden) View.GONE else View.VISIBLE}
    }

}
