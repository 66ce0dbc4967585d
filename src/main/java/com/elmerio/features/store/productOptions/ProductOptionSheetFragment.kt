/*
 * Shows a product's options and quantity in a dialog sheet and turns the user's choice into an
 * add-to-cart, buy-now or quick-edit request. onFirstViewCreated sets up the total bar and options
 * view, and observeViewModel connects the option rows' clicks to the media and document pickers.
 * Picked items go to ProductOptionsViewModel for upload, and its events come back through
 * onAction, which updates the options view or calls the host's callbacks and dismisses.
 * imageOptionId and fieldOptionId are shared between a click and the later picker result, so each
 * click must set them before its picker launches. onDismiss clears radio selections and writes the
 * quantity back to product.
 */
package com.elmerio.features.store.productOptions

import analytics.ProductAnalyticsTracker
import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.callbacks.CartUpdatedEvent
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.FieldsType
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BaseCartOptionsBinding
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import icons.IconFontType
import javax.inject.Inject
import app.options.ResetOptionsEvent
import app.options.EmptyParcelEvent
import app.options.OnQuickBuyItem
import app.productdetails.callbacks.OnUploadFileSuccess
import app.productdetails.callbacks.OnUploadImageOptionSuccess
import app.userstore.CurrencyRepository
import app.userstore.CartRepository
import app.userstore.UserPreferencesRepository
import app.util4.StoreSettingsReader
import com.elmerio.models.appArchitecture.AppData as TrackingManager
import app.callbacks.CartAction

@AndroidEntryPoint
class ProductOptionSheetFragment : Hilt_ProductOptionSheetFragment<BaseCartOptionsBinding, ProductOptionsViewModel>() {

    var optionValue: String = ""
    var optionLabel: String? = null

    /**
     * Called on ResetOptionsEvent, just before the sheet dismisses itself.
     */
    var onCancelled: (() -> Unit)? = null
    /**
     * Receives the url carried by OnQuickBuyItem, then the sheet is dismissed.
     */
    var onConfirmed: ((String) -> Unit)? = null

    /**
     * Receives the payload of each CartUpdatedEvent; its return value is ignored.
     */
    var onOptionSelected: ((payload: Any?) -> Any?)? = null
    /**
     * Set from the colour click's maxSelections and passed to every upload from the media picker.
     */
    internal var maxSelectionCount: Long = 0
    /**
     * Copied from product in onFirstViewCreated, lowered by availableQuantity when stock is
     * smaller, and written back to product in onDismiss.
     */
    var selectedQuantity = 1
    /**
     * Bundle.getBoolean gives false for a missing key, so the elvis default only applies when
     * there are no arguments at all.
     */
    private val isBuyNowMode by lazy { arguments?.getBoolean(CartAction.KEY_BUY_NOW) ?: false }
    /**
     * As above, the true default only applies when arguments is null; a bundle without the key
     * gives false, which means quick-edit mode.
     */
    private val isCartMode by lazy { arguments?.getBoolean(CartAction.KEY_IS_CART) ?: true }
    /**
     * Falls back to an empty BaseProduct when the argument is missing or of another type; being
     * lazy, the same instance is reused and mutated for the sheet's lifetime.
     */
    val product by lazy { arguments?.getSerializable(CartAction.KEY_PRODUCT) as? BaseProduct ?: BaseProduct() }
    /**
     * The image option whose picker was opened last; upload progress and
     * OnUploadImageOptionSuccess are applied to this id when results arrive.
     */
    var imageOptionId: Long = 0
    /** The last totals the options reported (the total and the previous price), for the buy-now tracker. */
    var pendingInput: String? = null
    var selectedSourceId: String? = null
    /**
     * The file option clicked last; document uploads, OnUploadFileSuccess and EmptyParcelEvent all
     * act on this id.
     */
    var fieldOptionId: Long = 0

    /** Whether the sheet buys now (the buy-now argument), read once. */
    val buyNow: Lazy<Boolean> = lazy { isBuyNowMode }
    /** Whether the sheet was opened for a quick buy ("arg_is_quick_buy"). */
    val quickBuy: Boolean get() = app.options.ProductOptionActions(this, 3).invoke() as Boolean
    /** Set once a quick buy was sent from the sheet. */
    var quickBuyCart: Boolean = false
    /** The quantity chosen in the sheet. */
    val quantity: Int get() = selectedQuantity
    /**
     * The buy-now tracker: it receives the chosen options, the quantity and the last totals
     * (pendingInput, selectedSourceId); when set, confirming the sheet sends no cart request.
     */
    var analyticsTracker: ((ArrayList<com.elmerio.models.SelectedOption>, Int, String?, String?) -> Unit)? = null

    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Used to format the total price text in observeViewModel.
     */
    @Inject
    lateinit var priceFormatter: UserPreferencesRepository
    @Inject
    lateinit var cartRequestHandler: ProductAnalyticsTracker
    @Inject
    lateinit var cartUpdateHandler: CurrencyRepository
    @Inject
    lateinit var productOptionsHandler: CartRepository
    @Inject
    lateinit var trackingManager: TrackingManager

    /**
     * Handed to the view model in onFirstViewCreated and read for availability notification and
     * tax visibility.
     */
    @Inject
    lateinit var settingsManager: StoreSettingsReader

    /**
     * Uploads each picked item on its own under the current imageOptionId, wrapping each upload in
     * preRequestWithContext together with a block that resets that option's progress to 0.
     */
    val mediaPickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia()
    ) { uris ->
        if (uris.isNullOrEmpty()) return@registerForActivityResult
        uris
            .filterNotNull()
            .forEach {
                preRequestWithContext({
                    productOptionsViewModel.uploadImage(it, imageOptionId, maxSelectionCount)
                }, {
                    binding?.optionsView?.setUploadProgress2(0, imageOptionId)
                })
            }
    }

    /**
     * GetContent yields one uri, or null on cancel. The MIME subtype becomes the extension (for
     * example "application/pdf" gives "pdf"), which uploadImage adds only when the file name has
     * none.
     */
    val documentPickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uris ->
        uris
            ?.let {
                val mimeType = requireContext().contentResolver.getType(it);
                productOptionsViewModel.uploadImage(
                    uri = it,
                    fileExt = mimeType?.substringAfter("/"),
                    optionId = fieldOptionId,
                    isFile = true
                )
            }
    }

    /**
     * The file option's picker limited to the types its values name (ProductOptionCallback kind 0);
     * the chosen document is uploaded as documentPickerLauncher's is.
     */
    @JvmField
    val mimeTypePicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let {
            val mimeType = requireContext().contentResolver.getType(it)
            productOptionsViewModel.uploadImage(uri = it, fileExt = mimeType?.substringAfter("/"), optionId = fieldOptionId, isFile = true)
        }
    }

    /**
     * The settings must reach the view model here, before any cart request can start from the
     * action button.
     */
    override fun onFirstViewCreated() {
        productOptionsViewModel.settingsManager = settingsManager
        setDialogHeightOrDefault()
        updateCartButton()
        binding?.cartTotalView?.setTranslations(languageWords)
        binding?.cartTotalView?.updateAvailability(
            true,
            product,
            settingsManager.availabilityNotify
        )
        binding?.cartTotalView?.let {
            // The tax row is shown only when the store settings include tax settings.
            it.binding.taxView!!.visibility =
                if (settingsManager.settingsModel?.store?.storeSettings?.taxSettings != null) View.VISIBLE else View.GONE
        }
        selectedQuantity = product.selectedProductQuantity
        binding?.optionsView?.setProductData(product, true, isCartMode, false)
        // The action button starts the same cart request as the total bar's add button, wrapped in
        // preRequest.
        binding?.actionView?.setOnClickListener { preRequest { productOptionsViewModel.handleCartAction(product) } }
    }

    /**
     * Buy-now wins over the cart flag. For example, buy-now true with cart false still gives the
     * buy_now label; only non-buy-now, non-cart sheets get quick_edit.
     */
    internal fun updateCartButton() {
        val (title, icon) = when {
            isBuyNowMode -> (languageWords.pages.products["buy_now"] to "\uEA92")
            isCartMode.not() -> (languageWords.pages.products["quick_edit"] to "\uEB7B")
            else -> (languageWords.pages.cart["add_to_cart"] to "\uF116")
        }

        binding?.cartTotalView?.binding?.button?.apply {
            setIconFontType(IconFontType.REMIX_ICONS)
            // The label is the icon glyph, a space, then the title, so the icon always starts at
            // index 0.
            val label = SpannableStringBuilder().apply {
                append("$icon ")
                append(title)
            }.toString()
            // Enlarges the icon glyph in front of the label
            setText(SpannableStringBuilder(label).apply {
                // With the icon at index 0 and a one-character glyph, the span covers [0, 1) and
                // draws only the glyph at 1.5 times the text size.
                val iconStart = label.indexOf(icon)
                val iconEnd = iconStart + icon.length
                if (iconStart != -1) {
                    setSpan(
                        RelativeSizeSpan(1.5f),
                        iconStart,
                        iconEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            })
        }

        binding?.cartTotalView?.onAddToCart = {
            productOptionsViewModel.handleCartAction(product)
        }

        // Passes checkBuyNow, so a NextStep answer is handled as type 2 instead of type 3 in the
        // view model.
        binding?.cartTotalView?.onNotifyMe = {
            productOptionsViewModel.handleCartAction(
                product, checkBuyNow = true
            )
        }
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> {
                // Toggles the total bar button's loader as the view model starts and finishes a
                // cart request.
                binding?.cartTotalView?.binding?.button?.setLoading(action.showLoader, true)
            }

            is OnQuickBuyItem -> {
                onConfirmed?.invoke(action.url)
                // dismissAllowingStateLoss lets the sheet close even when the event arrives after
                // the state has been saved.
                dismissAllowingStateLoss()
            }

            is ResetOptionsEvent -> {
                onCancelled?.invoke()
                dismissAllowingStateLoss()
            }

            is CartUpdatedEvent -> {
                onOptionSelected?.invoke(action.payload)
            }

            is OnUploadImageOptionSuccess -> {
                // The url goes to whichever image option was clicked last, so a click on another
                // option during an upload redirects the result there.
                binding?.optionsView?.setOptionImage(
                    ImageModel(url = action.url),
                    imageOptionId
                )
            }

            is OnUploadFileSuccess -> {
                // Marks the upload complete before showing the uploaded file on the same option.
                binding!!.optionsView.setUploadProgress2(100, fieldOptionId)
                binding!!.optionsView.setUploadedFile(
                    null,
                    ImageModel(url = action.url),
                    fieldOptionId
                )
            }

            is EmptyParcelEvent -> {
                // Posted after an upload error: stops the button loader and clears the images of
                // the current file option.
                binding?.cartTotalView?.binding?.button?.setLoading(false, true)
                binding!!.optionsView.clearOptionImages(fieldOptionId)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reverts the radio selections made while the sheet was open
        binding?.optionsView?.apply {
            // Selects only Radio, RadioColor and RadioImage options; other option types keep their
            // values after dismissal.
            val selfOptions = options.filter { option ->
                FieldsType.fromValue(option.type) == FieldsType.Radio ||
                        FieldsType.fromValue(option.type) == FieldsType.RadioColor ||
                        FieldsType.fromValue(option.type) == FieldsType.RadioImage
            }
            this.options
                .let { adapter }
                .let {
                    // Each selected radio option is deselected in the view's own list and, matched
                    // by id, in the adapter's copy; notifyDataSetChanged then redraws the rows.
                    ArrayList(selfOptions).forEach { option ->
                        option.inputValues?.forEach {
                            it.isSelected = false
                        }
                        it.options.find { it.id == option.id }?.clearAllInputValues()
                    }
                    it.notifyDataSetChanged()
                }
        }
        // Keeps the sheet's final quantity on the shared product for the next time it is shown.
        product.selectedProductQuantity = selectedQuantity
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        return BaseCartOptionsBinding.inflate(inflater, parent, false).apply {
            languageWords = this@ProductOptionSheetFragment.languageWords
        }
    }

    override fun getViewModel(): BaseViewModel {
        return productOptionsViewModel
    }

    /**
     * Scoped to this fragment by viewModels(); created lazily on first use.
     */
    private val productOptionsViewModel: ProductOptionsViewModel by viewModels()

    /** Uploads a picked image for the image option clicked last. */
    fun uploadImageOption(uri: android.net.Uri) {
        productOptionsViewModel.uploadImage(uri, imageOptionId, maxSelectionCount)
    }

    /** Uploads a picked file (copied into the app's files) for the file option clicked last. */
    fun uploadFile(context: android.content.Context, file: java.io.File) {
        productOptionsViewModel.uploadImage(android.net.Uri.fromFile(file), fieldOptionId, isFile = true)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding?.optionsView?.apply {
            // Formats the reported total with priceFormatter and shows it in black when the second
            // value is non-null, otherwise in gray.
            onTotalCostChange = { result: String?, isPositive: String?, _: String? ->
                binding?.cartTotalView
                    ?.binding
                    ?.totalUpperView
                    ?.setPriceText(
                        text = result.formatPrice(priceFormatter),
                        textColor = Color.BLACK.takeIf { isPositive != null }
                            ?: Color.GRAY
                    )
            }
            // The option id is recorded before the picker launches, so the asynchronous result is
            // uploaded for this option.
            onUploadImageClick = { optionId: Long ->
                imageOptionId = optionId
                mediaPickerLauncher.launch(
                    PickVisualMediaRequest(
                        mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }
            // Applies the reported stock limit. For example, with quantity 5 and a maximum of 3,
            // both selectedQuantity and the view drop to 3; a null maximum leaves the quantity
            // unchanged.
            availableQuantity = { _: Boolean?, _: Long?, maxAvailableQty: Int? ->
                this@apply.setMaxQuantity(maxAvailableQty)
                if (maxAvailableQty != null && selectedQuantity > maxAvailableQty) {
                    selectedQuantity = maxAvailableQty
                    this@apply.setProductQuantity(maxAvailableQty)
                }
            }

            // The map opens over the sheet; its chosen place comes back to the option through
            // ProductOptionCallback (kinds 1 and 2).
            onSetLocationClick = { optionId: Long?, title: String?, fromSavedPlace: Boolean? ->
                app.options.OptionTotalsHandler(this@ProductOptionSheetFragment, 1).invoke(optionId, title, fromSavedPlace)
                Unit
            }

            // fieldOptionId is always set. Image fields also set imageOptionId and open the
            // image-only picker, while other fields open a document picker limited to PDF.
            onUploadFileClick = fileClick { optionId: Long, isImage: Boolean ->
                fieldOptionId = optionId
                if (isImage) {
                    imageOptionId = optionId
                    mediaPickerLauncher.launch(
                        PickVisualMediaRequest(
                            mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                        )
                    )
                } else {
                    documentPickerLauncher.launch("application/pdf")
                }
            }
            // If either count is zero, only single images can be picked. Otherwise images and
            // videos are allowed up to maxSelections; for example, counts 1 and 4 allow up to 4
            // items.
            onSelectColorClick = colorClick { minSelections: Long, maxSelections: Long ->
                maxSelectionCount = maxSelections
                binding?.optionsView?.setUploadProgress2(0, imageOptionId)
                if (minSelections == 0L || maxSelections == 0L) {
                    mediaPickerLauncher.launch(
                        PickVisualMediaRequest(
                            mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                        )
                    )
                } else {
                    mediaPickerLauncher.launch(
                        PickVisualMediaRequest(
                            mediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo,
                            maxItems = maxSelections.toInt()
                        )
                    )
                }
            }
            // A colour option's row reports its id and colour: they open the colour sheet, whose pick is
            // set on the option (ProductOptionCallback kind 1, CallbackDispatcher branch 8). The media
            // picker above takes two counts that no option row reports.
            onSelectColorClick = app.options.ProductOptionCallback(this@ProductOptionSheetFragment, 1) as (Long?, String?) -> Unit?
        }

    }
}
