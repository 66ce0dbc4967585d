package app.productdetails

import app.util4.getProductPrice
import app.options.OptionsHandler
import app.lambdas4.ProductActionHandler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.productdetails.callbacks.ProductDetailsAction
import app.productdetails.callbacks.ProductDetailsFunction1
import app.productdetails.callbacks.ProductDetailsFunction2
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import app.ui.binding.ProductOptionsBinding3
import app.decoration.GridItemDecoration
import app.decoration.MultiDividerDecoration
import app.ui.callbacks.CallbackDispatcher
import app.homepage.HomePageCallback
import app.product.adapters.InstallmentAdapter
import app.home.viewholders.SectionFlagProvider
import app.util4.DimensionUnit
import app.util4.StoreSettingsReader
import app.util4.UiHelpers
import app.util4.applyCardStyle
import app.util4.dpToPx
import app.util4.resolveColor
import app.util4.setMargins
import app.util4.toPixels

/**
 * Holds the product options block. The compact flag is applied once in init, so a holder keeps one
 * layout for its lifetime and is never restyled on rebind.
 */
class OptionsViewHolder(val binding: ProductOptionsBinding3) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Lazy, so the flag is computed on first read and every later isCompactLayout() call returns
     * that same value.
     */
    val compactLayout = lazy(SectionFlagProvider(20))

    var onUploadImageClick: ProductDetailsFunction1? = null
    var onSetLocationClick: HomePageCallback? = null
    var onUploadFileClick: ProductDetailsFunction2? = null
    var onTotalCostChange: ((String, String) -> Unit)? = null
    var onPriceListener: ProductActionHandler? = null
    var onEditClick: ProductDetailsAction? = null
    var onSelectColorClick: ProductDetailsFunction2? = null
    var productStyle: StoreSettingsReader? = null
    var languageWords: LanguageWords? = null
    val adapter = InstallmentAdapter()

    // Tab Configuration
    var selectedTab: String = ""

    val onOptionsClickListener = ProductActionHandler(17, this, binding)

    val onSelectColorCallback = SelectedOptionsCallback(this, 1)
    val onUploadFileCallback = ColorImageCallback(this, 1)
    val onQuantityCallback = MediaUploadHandler(this, 1)
    val onTotalCostCallback = ColorImageCallback(this, 2)
    val onSelectColorCallbackAlt = MediaUploadHandler(this, 0)
    val onImageUploadCallback = ColorImageCallback(this, 0)
    val onLocationCallback = SelectedOptionsCallback(this, 0)

    init {
        with(binding) {
            // Visibility
            binding.separatorInstallments.visibility = if (!isCompactLayout()) View.VISIBLE else View.GONE
            binding.separatorOptions.visibility = if (!isCompactLayout()) View.VISIBLE else View.GONE

            // Compact layout gets a 12dp rounded fill. Otherwise the background is set to null, so
            // no drawable from inflation is kept.
            layoutOne.background = if (isCompactLayout()) UiHelpers.createCornerDrawable(cornerRadius = 12f.toPixels(DimensionUnit.DP), solidColor = layoutOne.resolveColor(2131100080)) else null
            if (isCompactLayout()) {
                // Side margins are set only in compact layout. The other branch leaves the
                // inflated margins as they are.
                val margin = 16f.dpToPx()
                layoutOne.setMargins(margin, 0, margin, 0)
            }

            layoutDetails.applyCardStyle()
            layoutComments.applyCardStyle()

            // Setup RecyclerView
            recyclerView.addItemDecoration(
                if (isCompactLayout()) GridItemDecoration(itemView.context, 16f.dpToPx(), 16f.dpToPx())
                else MultiDividerDecoration(itemView.context)
            )
            recyclerView.adapter = adapter
        }
    }

    fun bindProduct(product: BaseProduct) {
        binding.optionsView.apply {
            visibility = View.VISIBLE
            // Callbacks are copied into optionsView at bind time. Values assigned to this holder's
            // properties afterwards reach the view only on the next bindProduct.
            onUploadImageClick = this@OptionsViewHolder.onUploadImageClick
            // A new dispatcher is created on every bind, replacing the previous one.
            onTotalCostChange = CallbackDispatcher(5, this@OptionsViewHolder, this)
            onUploadFileClick = this@OptionsViewHolder.onUploadFileClick
            onSetLocationClick = this@OptionsViewHolder.onSetLocationClick
            onSelectColorClick = this@OptionsViewHolder.onSelectColorClick
            setProductData(product, false, true, true)
        }
    }

    // The product page adapter's callbacks, handed over when the section is bound.
    var onDetailsClick: (() -> Unit)? = null
    var updateHeader: ((Any?, Any?) -> Unit)? = null
    var onBranchSelected: ((Any?) -> Unit)? = null
    var optionsHandler: OptionsHandler? = null
    var onCustomFieldClick: ((String) -> Unit)? = null
    var onCustomFieldRemove: ((BaseProduct) -> Unit)? = null
    var onLoginRequired: ((String) -> Unit)? = null
    var onInstallmentsUpdated: ((Any?) -> Unit)? = null
    var onExchangePointsClick: ((BaseProduct) -> Unit)? = null
    var currencySymbol: String = ""

    // The hooks the adapter forwards outside changes through, as the new design's holder has them,
    // on this holder's own options forwarders, and the same quantity and price hooks.
    /** A colour value for an option (ColorImageCallback type 0). */
    val updateOptionValue: (Any?, Any?) -> Unit get() = onImageUploadCallback
    /** Upload progress of a file field (ColorImageCallback type 2). */
    val updateFieldFile: (Any?, Any?) -> Unit get() = onTotalCostCallback
    /** A location field's coordinates and address (MediaUploadHandler type 1). */
    val updateCustomField: (Any?, Any?, Any?) -> Unit get() = onQuantityCallback
    /** An uploaded file of an image option (MediaUploadHandler type 0). */
    val updateImageOption: (Any?, Any?, Any?) -> Unit get() = onSelectColorCallbackAlt
    val updateQuantity: (Any?, Any?) -> Unit = { quantity, _ -> binding.optionsView.setProductQuantity(quantity as Int) }
    /** The product's selected options taken from the options view (SelectedOptionsCallback type 1). */
    val updateOptions: (Any?) -> Unit get() = onSelectColorCallback
    /** A new price goes on to the header. */
    val updatePrice: (Any?) -> Unit = { price -> updateHeader?.invoke(price, null) }

    /** Index 0 is the details row, 1 the comments row; either opens the details sheet on that tab. */
    fun onTabClickListener(index: Int) {
        selectedTab = if (index == 0) "details" else "comments"
        onDetailsClick?.invoke()
    }

    fun onInstallmentsChanged(product: BaseProduct) {
        onInstallmentsUpdated?.invoke(getProductPrice(product))
    }

    fun onExchangePoints(product: BaseProduct) {
        onExchangePointsClick?.invoke(product)
    }

    fun isCompactLayout(): Boolean = compactLayout.value as Boolean
}
