/*
 * Holds a product page's options section in a RecyclerView. Its constructor fixes the look once,
 * using a lazily read split-layout flag to choose separators, margins, card background and item
 * decoration, then sets up the description web view and creates the installments handler.
 * bindProduct then shows or hides the option list and the selected options for each product. The
 * many nullable callback fields are set from outside and only forwarded by the small methods, so
 * an unset callback makes that action do nothing.
 */
package app.productdetails

import app.util4.getProductPrice
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter2
import app.decoration.GridItemDecoration
import app.decoration.MultiDividerDecoration
import app.home.viewholders.SectionFlagProvider
import app.lambdas4.ProductActionHandler
import app.product.adapters.InstallmentAdapter
import app.productdetails.callbacks.ProductDetailsAction
import app.productdetails.callbacks.ProductDetailsFunction1
import app.ui.adapters.CustomFieldsAdapter
import app.ui.binding.ProductDetailsBinding4
import app.util4.DimensionUnit
import app.util4.ProgressChromeClient
import app.util4.StoreSettingsReader
import app.util4.applyCardStyle
import app.util4.dpToPx
import app.util4.resolveColor
import app.util4.toPixels
import app.util4.UiHelpers
import app.util4.setClickAction
import app.util4.setMargins
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords

class ProductOptionsViewHolder(
    val binding: ProductDetailsBinding4, val compact: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_FLAG = 0b0

    }

    /**
     * ClickRouter kinds 0, 2 and the default call onInstallmentsClick, onAvailabilityNotify with
     * false, and onOptionSelected; a null field drops the event.
     */
    var onInstallmentsClick: ProductDetailsAction? = null
    var onDetailsClick: ProductDetailsAction? = null
    var onOptionSelected: ProductDetailsFunction1? = null
    var onAvailabilityNotify : ProductActionHandler? = null


    /**
     * Called by bindProduct's edit click and by ProductClickListener kind 0.
     */
    var onEditOptions: ProductDetailsFunction1? = null
    var onOptionChanged: Function2<*, *, *>? = null
    var onSizeGuideClick: ProductDetailsFunction1? = null
    var storeSettings: StoreSettingsReader? = null


    var languageWords: LanguageWords? = null
    val optionsAdapter = InstallmentAdapter()
    val selectedAdapter = MultiTypeAdapter2(8)
    val sizeAdapter = CustomFieldsAdapter()
    var lastRenderedKey: String = ""

    /**
     * Evaluated on first use, which is the init block, and then cached, so the layout mode cannot
     * change for this holder.
     */
    val splitLayoutLazy: Lazy<Boolean> = lazy(SectionFlagProvider(19))
    val actionHandler: ProductActionHandler

    init {
        binding.apply {
            // Split layout hides the five row separators and shows only the bottom tabs separator;
            // the default layout does the reverse.
            separatorInstallments.isVisible = !isSplitLayout()
            separatorOptions.isVisible = !isSplitLayout()
            separatorSizeGuide.isVisible = !isSplitLayout()
            separatorAvailability.isVisible = !isSplitLayout()
            separatorDetails.isVisible = !isSplitLayout()
            separatorTabsBottom.isVisible = isSplitLayout()

            if (isSplitLayout()) {
                // 16dp on the left, top and right; the bottom margin is zero.
                val margin = 16f.dpToPx()
                optionsContainer.setMargins(margin, margin, margin, 0)
                separatorBottom.isVisible = true
            }

            availabilityContainer.applyCardStyle()
            sizeContainer.applyCardStyle()

            // Only the split layout gets a 12dp rounded card; otherwise the background is cleared
            // to null.
            cardBackgroundView.background = if (isSplitLayout()) {
                UiHelpers.createCornerDrawable(
                    cornerRadius = 12f.toPixels(DimensionUnit.DP),
                    solidColor = cardBackgroundView.resolveColor(2131100080)
                )
            } else null
            if (isSplitLayout()) {
                val margin = 16f.dpToPx()
                cardBackgroundView.setMargins(margin, 0, margin, 0)
            }

            // Added once here, since each addItemDecoration call stacks another decoration; split
            // layout spaces items 16dp apart in a grid, while the default draws dividers.
            rvItems.addItemDecoration(
                if (isSplitLayout()) GridItemDecoration(root.context, 16f.dpToPx(), 16f.dpToPx())
                else MultiDividerDecoration(root.context)
            )
            rvItems.adapter = optionsAdapter
        }

        // Assigned in init because the val has no initializer; it receives this holder and the
        // binding.
        actionHandler = ProductActionHandler(15, this, binding)

        binding.webView.apply {
            // This static call turns off debugging for every WebView in the app process, not only
            // this one.
            WebView.setWebContentsDebuggingEnabled(false)
            isScrollContainer = false
            settings.domStorageEnabled = true
            // Transparent, so the card background behind it shows through.
            setBackgroundColor(0x00000000)
            webViewClient = ContentWebViewClient(0)
            webChromeClient = ProgressChromeClient(ClickRouter(this@ProductOptionsViewHolder, 1))
            // Layout changes of the web view are forwarded along with this holder and its binding.
            addOnLayoutChangeListener(LayoutChangeForwarder(this, this@ProductOptionsViewHolder, binding, 0))
        }
    }

    fun bindProduct(product: BaseProduct) {
        binding.apply {
            // A missing option list keeps the container visible; only an empty one hides it.
            optionsContainer.isVisible = !(product.options?.isEmpty() == true ||
                    product.type == BaseProduct.ProductType.RESERVATION)
            // The click passes the edit view itself as the callback's argument.
            tvEditOptions.setClickAction {
                onEditOptions?.invoke(tvEditOptions)
            }
            // cachedSelectedOptions is the list SelectedOptionsCallback refills from the options
            // view; an empty list hides rvSelectedOption.
            selectedAdapter.setItems(product.cachedSelectedOptions)
            rvSelectedOption.adapter = selectedAdapter
            rvSelectedOption.isVisible = product.cachedSelectedOptions.isNotEmpty()

        }
    }


    // The product page adapter's callbacks, handed over when the section is bound. Its option and
    // size guide callbacks arrive as onOptionPicked and onSizeGuideSelected, beside this holder's
    // own listeners of those names.
    /** The holder's own installments callback, which the adapter reads and invokes with the product's price: its [actionHandler] (kind 15). */
    val onInstallmentsUpdated: ((Any?) -> Unit)? get() = actionHandler
    var onOptionPicked: ((String) -> Unit)? = null
    var onBranchesClick: (() -> Unit)? = null
    var onOptionImageClick: ((String) -> Unit)? = null
    var onSizeGuideSelected: (() -> Unit)? = null
    var onBranchSelected: ((Any?) -> Unit)? = null
    var onQuickEditClick: (() -> Unit)? = null
    var updateHeader: ((Any?, Any?) -> Unit)? = null
    var onCustomFieldSelected: ((String) -> Unit)? = null
    var currencySymbol: String = ""
    var isDescriptionExpanded = false

    /** Expands the description to its full height, or cuts it back to the 100dp the reveal task uses. */
    fun toggleDescription() {
        isDescriptionExpanded = !isDescriptionExpanded
        val webView = binding.webView
        webView.layoutParams = webView.layoutParams.apply {
            // Reassigning layoutParams requests a new layout, and WRAP_CONTENT lets the page show
            // in full.
            height = if (isDescriptionExpanded) ViewGroup.LayoutParams.WRAP_CONTENT else 100f.dpToPx()
        }
    }

    fun selectBranch(scopes: Any?) {
        onBranchSelected?.invoke(scopes)
    }

    fun onInstallmentsChanged(product: BaseProduct) {
        onInstallmentsUpdated?.invoke(getProductPrice(product))
    }

    /** A custom field's "More": its id (a String, as the page's custom field callback takes it) goes to the page. */
    fun onCustomFieldChanged(id: Any?) {
        onCustomFieldSelected?.invoke(id as String)
    }

    fun openSizeGuide() {
        onSizeGuideSelected?.invoke()
    }

    fun isSplitLayout(): Boolean {
        return splitLayoutLazy.value
    }
}
