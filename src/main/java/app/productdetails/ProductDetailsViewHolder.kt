/*
 * Binds one product details section of a product page: options, selected options, quantity, size
 * guide label, installments and an HTML description in a WebView. Layout choices that depend on
 * the compact flag are fixed once in init, while bindProduct reapplies product-specific visibility
 * and click handlers on every bind. Events from the options view, the quantity view and the
 * WebView come back through ClickForwarder, ForwardingFunction2, ForwardingFunction3 and
 * TotalCostChangeListener objects. These read this holder's nullable callbacks at the moment they
 * fire, so the page adapter can assign the callbacks after the holder is built. An unset callback
 * makes the matching event a no-op.
 */
package app.productdetails

import app.util4.getProductPrice
import app.options.OptionsHandler
import android.view.ViewGroup
import app.lambdas4.ProductActionHandler
import app.adapters.MultiTypeAdapter2
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.productdetails.callbacks.ProductDetailsAction
import app.productdetails.callbacks.ProductDetailsFunction1
import app.productdetails.callbacks.ProductDetailsFunction2
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import comments.ui.AllCommentsAdapter
import app.ui.adapters.CustomFieldsAdapter
import app.ui.binding.ProductDetailsBinding5
import app.decoration.GridItemDecoration
import app.decoration.MultiDividerDecoration
import app.homepage.HomePageCallback
import app.product.adapters.InstallmentAdapter
import app.home.viewholders.SectionFlagProvider
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.ProgressChromeClient
import app.util4.StoreSettingsReader
import app.util4.UiHelpers
import app.util4.applyCardStyle
import app.util4.clickWithDebounce as click
import app.util4.dpToPx
import app.util4.isMenuThemeActive
import app.util4.resolveColor
import app.util4.setMargins
import app.util4.toPixels
import app.binding.utils.ViewHelpers

class ProductDetailsViewHolder(val binding: ProductDetailsBinding5, val isCompactProductReviewThemeActive: Boolean, val isClassicTheme: Boolean) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Computed on first access and cached, so every isCompactLayout() call in init sees the same
     * value.
     */
    val compactLayout = lazy(SectionFlagProvider(21))

    var onUploadImageClick: ProductDetailsFunction1? = null
    var onDetailsTabClick: ProductDetailsAction? = null
    /**
     * Fired by the edit options label and by ClickForwarder types 0 and 1.
     */
    var onEditOptionsClick: ProductDetailsAction? = null
    var onTotalCostChange: ((String, String) -> Unit)? = null
    var onCustomFieldsSelected: ProductDetailsFunction1? = null
    var onSetLocationClick: ProductDetailsAction? = null
    var onSizeGuideClick: ProductDetailsFunction1? = null
    /**
     * ClickForwarder type 5 calls this with false.
     */
    var onPriceListener: ProductActionHandler? = null
    var onLocationCallback: HomePageCallback? = null
    var onSelectColorClick: ProductDetailsFunction1? = null
    var onAvailabilityClick: ProductDetailsFunction1? = null
    var onUploadFileClick: ProductDetailsFunction2? = null
    var onSelectColorListener: ProductDetailsFunction2? = null
    var onSizeSelected: ProductDetailsFunction1? = null
    var onOptionSelected: ProductDetailsFunction1? = null
    /**
     * ClickForwarder type 3 calls this with a String id.
     */
    var onCustomFieldClick: ProductDetailsFunction1? = null
    var productStyle: StoreSettingsReader? = null
    var languageWords: LanguageWords? = null
    var product: BaseProduct? = null
    /**
     * Fired by ClickForwarder type 2 and, when the product has a size guide, by the tvEditOptions
     * label.
     */
    var onSizeGuideTabClick: ProductDetailsAction? = null
    /**
     * bindProduct gives this to the options view as its upload image handler; onUploadImageClick
     * is not the one passed on.
     */
    var onUploadImageCallback: ProductDetailsFunction1? = null
    var selectedTab: String = ""
    // Whether the details block is shown expanded; scrolling to it then selects a tab.
    var isExpanded = false

    /**
     * Upload progress for an option, exposed to the adapter as updateFieldFile.
     */
    val onOptionChangeCallback = ForwardingFunction2(this, 0)
    val onFileUploadCallback = ForwardingFunction3(this, 0)

    val onColorSelectedCallback = ForwardingFunction2(this, 1)

    /**
     * Given a non-null Long item id, clears that item's option images in the options view; a null
     * id does nothing.
     */
    val onPriceSelectedCallback = ClickForwarder(this, 6)

    val quantityChangeListener = ProductActionHandler(19, this, binding)

    /**
     * Lists the product's cached selected options; bindProduct refills it and reattaches it to
     * rvSelectedOption on each bind.
     */
    val selectedOptionsAdapter = MultiTypeAdapter2(8)
    val installmentAdapter = InstallmentAdapter()

    val commentsAdapter = AllCommentsAdapter()
    val customFieldsAdapter = CustomFieldsAdapter()

    /**
     * Type 9 reaches ClickForwarder's fallback branch: given a BaseProduct, it copies the options
     * view's selection into that product's cache.
     */
    val onWebViewCallback = ClickForwarder(this, 9)

    /**
     * Sets an option image, given an ImageModel and a non-null uid.
     */
    val onImageChangeCallback = ForwardingFunction2(this, 2)

    /**
     * Sets a location from coordinates, an optional address and an optional uid; exposed as
     * updateCustomField.
     */
    val onLocationCallbackAlt = ForwardingFunction3(this, 1)

    val detailsTab = "details"
    val commentsTab = "comments"

    /**
     * Runs once per holder, so everything set here depends only on the compact flag and never on
     * the bound product.
     */
    init {
        with(binding) {
            // initialize view visibility
            val compact = isCompactLayout()
            // Non-compact layouts show the four item separators below; compact layouts show only
            // separatorTabsBottom.
            binding.separatorInstallments.visibility = if (!compact) View.VISIBLE else View.GONE
            binding.separator.visibility = if (!isCompactLayout()) View.VISIBLE else View.GONE
            binding.separatorSizeGuide.visibility = if (!isCompactLayout()) View.VISIBLE else View.GONE
            binding.separatorAvailability.visibility = if (!isCompactLayout()) View.VISIBLE else View.GONE
            binding.separatorDetails.visibility = if (!isCompactLayout()) View.VISIBLE else View.GONE
            binding.separatorTabsBottom.visibility = if (isCompactLayout()) View.VISIBLE else View.GONE

            // Compact layouts inset the options container by 16dp on the sides and top and also
            // show the bottom separator.
            if (isCompactLayout()) {
                val margin = 16f.dpToPx()
                optionsContainer.setMargins(margin, margin, margin, 0)
                binding.separatorBottom.visibility = View.VISIBLE
            }

            binding.availabilityContainer.applyCardStyle()
            binding.sizeContainer.applyCardStyle()
            binding.rvCustomFields.applyCardStyle()
            // Compact layouts give the installments block a 12dp rounded background and 16dp side
            // margins; otherwise its background is cleared.
            binding.installmentsContainer.background = if (isCompactLayout()) UiHelpers.createCornerDrawable(cornerRadius = 12f.toPixels(DimensionUnit.DP), solidColor = binding.installmentsContainer.resolveColor(2131100080)) else null
            if (isCompactLayout()) {
                val margin = 16f.dpToPx()
                binding.installmentsContainer.setMargins(margin, 0, margin, 0)
            }

            // Grid spacing of 16dp each way in compact layouts, divider lines otherwise.
            binding.rvInstallments.addItemDecoration(
                if (isCompactLayout()) GridItemDecoration(itemView.context, 16f.dpToPx(), 16f.dpToPx())
                else MultiDividerDecoration(itemView.context),
            )
            binding.rvInstallments.adapter = installmentAdapter

            // Setup Description WebView
            binding.webViewDescription.apply {
                // This is a static WebView call, so it applies to every WebView in the process,
                // not only this one.
                WebView.setWebContentsDebuggingEnabled(false)
                isScrollContainer = false
                settings.domStorageEnabled = true
                // Transparent so the section's own background shows behind the description.
                setBackgroundColor(Color.TRANSPARENT)
                webViewClient = ContentWebViewClient(1)
                // Whatever the chrome client passes on is cast to View? by ClickForwarder type 7
                // and handed to onSizeGuideClick.
                webChromeClient = ProgressChromeClient(ClickForwarder(this@ProductDetailsViewHolder, 7))
                addOnLayoutChangeListener(
                    LayoutChangeForwarder(this, this@ProductDetailsViewHolder, binding, 1),
                )
            }

            // Quantity Listener
            binding.quantityView.onChangeQuantity = ClickForwarder(this@ProductDetailsViewHolder, 8)
        }
    }

    /**
     * Builds one tab label for tabType in layoutTabs' context, with a freshly generated view id so
     * repeated calls never share an id.
     */
    fun createTextView(tabType: String): ElmerioTextView {
        val layoutTabs = binding.layoutTabs
        return ViewHelpers.createTextView(
            layoutTabs.context,
            tabType,
            View.generateViewId(),
            layoutTabs.resolveColor(2131100070),
            8f.dpToPx(),
            8f.dpToPx(),
            FontTypeface.MEDIUM,
            0,
            0,
        )
    }

    /**
     * Runs on every bind and re-registers handlers and adapters from scratch. In separate-window
     * mode it returns before the quantity, size guide and options view setup.
     */
    fun bindProduct(product: BaseProduct, words: LanguageWords) {
        with(binding) {
            // A null options list does not count as empty here, so the container stays visible
            // unless the product is a reservation.
            optionsContainer.isVisible =
                !(product.options?.isEmpty() == true ||
                    product.type == BaseProduct.ProductType.RESERVATION)
            // clickWithDebounce is imported as click; a second call on the same view replaces this
            // handler.
            tvEditOptions.click {
                onEditOptionsClick?.invoke()
            }

            val selectedOptions = product.cachedSelectedOptions
            selectedOptionsAdapter.setItems(selectedOptions)
            rvSelectedOption.adapter = selectedOptionsAdapter
            rvSelectedOption.isVisible = product.cachedSelectedOptions.isNotEmpty()

            // Keeps options whose visibility condition is Always and whose name is not "splitter";
            // null entries drop out because the safe call never equals Always.
            val availableOptions = product.options?.filter {
                it?.hasVisibilityCondition() == ProductOption.HasConditionEnum.Always && it.name != "splitter"
            }
            // This assignment decides the container's visibility. A null options list yields null
            // and keeps it visible, while a list holding only a "splitter" filters to empty and
            // hides it.
            binding.optionsContainer.isVisible = availableOptions?.isEmpty() != true

            // True for the DigitalCards details style or when the menu theme is active.
            val hasOptions =
                AppStyleConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards || isMenuThemeActive()
            // A null showInSeparateWindow counts as false.
            val showInSeparateWindow =
                AppStyleConfig.productDetailsStyle.showInSeparateWindow == true && !hasOptions
            if (showInSeparateWindow) {
                // Options are edited in a separate window, so only the selected ones are listed
                tvEditOptions.click {
                    onEditOptionsClick?.invoke()
                }
                selectedOptionsAdapter.setItems(product.cachedSelectedOptions)
                rvSelectedOption.adapter = selectedOptionsAdapter
                rvSelectedOption.isVisible = product.cachedSelectedOptions.isNotEmpty()
                binding.quanitiyContainer.isVisible = false
                // Leaving here skips setProductData, so the options view is not loaded with this
                // product in this mode.
                return
            }
            // A null isHiddenQuantity still shows the container; the menu theme always hides it.
            binding.quanitiyContainer.isVisible =
                product.isHiddenQuantity != true && !isMenuThemeActive()
            binding.quantityView.bindAvailableProduct(product)
            // The view needs isHiddenQuantity to be exactly false, so null hides it. A maxQuantity
            // of 1 also hides it, while a null maxQuantity keeps it shown.
            binding.quantityView.isVisible =
                product.isHiddenQuantity == false && product.maxQuantity?.toInt() != 1

            // With a size guide, the edit options label is repurposed: its text becomes the
            // size_guides word and its click, which replaces the earlier one, opens the size guide
            // tab.
            if (product.hasSizeGuide == true) {
                tvEditOptions.text = words.getWord("size_guides") as CharSequence?
                tvEditOptions.click {
                    onSizeGuideTabClick?.invoke()
                }

                tvEditOptions.isVisible = true
                ivArrow.isVisible = true
            } else {
                tvEditOptions.isVisible = false
                ivArrow.isVisible = false
            }

            binding.optionsView.apply {
                visibility = View.VISIBLE
                // The upload image handler comes from onUploadImageCallback, not from
                // onUploadImageClick.
                onUploadImageClick = this@ProductDetailsViewHolder.onUploadImageCallback
                // A new listener is built on each bind, so it always uses the current words and
                // options view.
                onTotalCostChange = TotalCostChangeListener(
                    details = this@ProductDetailsViewHolder,
                    optionsView = this,
                    words = words,
                ) as (String?, String?, String?) -> Unit?
                onUploadFileClick = this@ProductDetailsViewHolder.onUploadFileClick
                // The options view's location click goes to onLocationCallback, and the next line
                // sends its colour click to onSelectColorListener.
                onSetLocationClick = this@ProductDetailsViewHolder.onLocationCallback
                onSelectColorClick = this@ProductDetailsViewHolder.onSelectColorListener
                setProductData(product, false, true, false)
            }
        }
    }

    /**
     * The first call triggers the lazy computation; the cast throws if that value is not a
     * Boolean.
     */
    fun isCompactLayout(): Boolean = compactLayout.value as Boolean

    // The product page adapter's callbacks, handed over when the section is bound. The adapter's
    // option, size guide and custom field callbacks arrive as onOptionPicked, onSizeGuideSelected
    // and onCustomFieldSelected, beside this holder's own listeners of those names.
    var onInstallmentsUpdated: ((Any?) -> Unit)? = null
    var onOptionPicked: ((String) -> Unit)? = null
    var onOptionImageClick: ((String) -> Unit)? = null
    var onSizeGuideSelected: (() -> Unit)? = null
    var onDetailsClick: (() -> Unit)? = null
    var onLoginRequired: ((String) -> Unit)? = null
    var onCommentLikeClick: (() -> Unit)? = null
    var onCommentReplyClick: (() -> Unit)? = null
    var onAllCommentsClick: (() -> Unit)? = null
    var onCommentImageClick: (() -> Unit)? = null
    var onSendFeedbackClicked: ((String) -> Unit)? = null
    var onSignClick: (() -> Unit)? = null
    /**
     * updatePrice calls this with the new price and null.
     */
    var updateHeader: ((Any?, Any?) -> Unit)? = null
    var onBranchSelected: ((Any?) -> Unit)? = null
    var optionsHandler: OptionsHandler? = null
    var onCustomFieldSelected: ((String) -> Unit)? = null
    var onCustomFieldRemove: ((BaseProduct) -> Unit)? = null
    var onQuickEditClick: (() -> Unit)? = null
    var onBranchesClick: (() -> Unit)? = null
    var currencySymbol: String = ""

    // The hooks the adapter forwards outside option, field, quantity and price changes through.
    /** The product's selected options taken from the options view (ClickForwarder type 9). */
    val updateOptions: (Any?) -> Unit get() = onWebViewCallback
    /** A colour value for an option (ForwardingFunction2 type 1). */
    val updateOptionValue: (Any?, Any?) -> Unit get() = onColorSelectedCallback
    /** A location field's coordinates and address (ForwardingFunction3 type 1). */
    val updateCustomField: (Any?, Any?, Any?) -> Unit get() = onLocationCallbackAlt
    /** The item count the options view prices with, as ClickForwarder type 8 sets it. */
    val updateQuantity: (Any?, Any?) -> Unit = { quantity, _ -> binding.optionsView.setProductQuantity(quantity as Int) }
    /** An uploaded file of an image option (ForwardingFunction3 type 0). */
    val updateImageOption: (Any?, Any?, Any?) -> Unit get() = onFileUploadCallback
    /** Upload progress of a file field (ForwardingFunction2 type 0). */
    val updateFieldFile: (Any?, Any?) -> Unit get() = onOptionChangeCallback
    /** A new price goes on to the header. */
    val updatePrice: (Any?) -> Unit = { price -> updateHeader?.invoke(price, null) }

    /** Comments can be written when the store shows product comments. */
    val canComment: Boolean
        get() = productStyle?.isShowProductComments == true

    /** The Laverne theme lays comments out as a horizontal carousel. */
    fun isCarouselComments(): Boolean = isCompactLayout()

    fun openAllComments() {
        onAllCommentsClick?.invoke()
    }

    fun scrollCommentsToStart() {
        // Jumps to the first comment without animating.
        binding.rvComments.scrollToPosition(0)
    }

    /** The rating summary over the comments; without a summary the breakdown keeps its state. */
    fun bindReviewSummary(product: BaseProduct, commentsAtTop: Boolean, words: LanguageWords) {
        val summary = product.reviewSummary ?: return
        binding.ratingBreakdown.bindRatingSummary(summary, commentsAtTop, words)
    }

    fun onInstallmentsChanged(product: BaseProduct) {
        // The price is computed from the product at the moment of the call.
        onInstallmentsUpdated?.invoke(getProductPrice(product))
    }

    fun selectBranch(scopes: Any?) {
        onBranchSelected?.invoke(scopes)
    }

    /** A custom field's "More": its id goes to the page, as ClickForwarder type 3 hands one on. */
    fun onCustomFieldChanged(id: Any?) {
        // A non-String id throws ClassCastException before the callback runs.
        onCustomFieldSelected?.invoke(id as String)
    }

    fun openSizeGuide() {
        onSizeGuideSelected?.invoke()
    }

    /** Expands the description to its full height, or cuts it back to the 100dp the reveal task uses. */
    fun toggleDescription() {
        // The flag is flipped first and the height is taken from the new state. From collapsed,
        // one call gives WRAP_CONTENT and hides the shadow, and a second call gives 100dp and
        // shows it again.
        isExpanded = !isExpanded
        val webView = binding.webViewDescription
        // Assigning layoutParams back requests a new layout, which a change in place would not do.
        webView.layoutParams = webView.layoutParams.apply {
            height = if (isExpanded) ViewGroup.LayoutParams.WRAP_CONTENT else 100f.dpToPx()
        }
        binding.shadowView.isVisible = !isExpanded
    }

    companion object {
        /**
         * The view type constant for this holder is 0.
         */
        const val VIEW_TYPE = 0
    }
}
