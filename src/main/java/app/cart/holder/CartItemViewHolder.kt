/*
 * Binds one cart product to a row: quantity stepper, stock tag, prices, selected-option chips,
 * note, upload and notify actions, image and weight. bind fills all views and wires click
 * listeners to the nullable callback fields, which the owner must set for taps to do anything.
 * Partway through, bind hands over to bindOptions, which matches the product's selectedOptions to
 * its options, fills in their input values and feeds display rows to the Flexbox-laid options
 * list. bind writes back into the product it is given (maxQuantity, quantity and option state), so
 * the owner sees those changes. The allOptionsInStock field is computed in bind before the
 * notify/actions rows read it.
 */
package app.cart.holder

import app.util4.formatPrice

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter
import app.ui.binding.ProductInfoBinding2
import analytics.ProductAnalyticsTracker
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.elmerio.models.BaseProduct
import com.elmerio.models.FieldsType
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import app.util4.StoreSettingsReader as CartRefreshTask
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.applyIconFont
import app.util4.blendWithWhite
import app.util4.buildCornerRadiiDefault as cornerRadiiOf
import app.util4.UiHelpers.createCornerDrawable
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.formatCurrency
import app.util4.getBrandColor
import app.util4.codePointToString as iconGlyph
import app.util4.loadImage
import app.util4.resolveColor
import app.util4.setClickAction
import app.util4.toPixels

/**
 * ViewHolder for a single cart product item.
 */
class CartItemViewHolder(val binding: ProductInfoBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaced on every bind with the listener passed in; the shown code only stores it.
     */
    var listener: ProductAnalyticsTracker? = null
    /**
     * Currency code for the latest bind, also passed directly to the price formatting calls in
     * bind.
     */
    var currency = ""
    /**
     * Cart entry id for the latest bind. The quantity and upload callbacks use the bind parameter
     * of the same value.
     */
    var cartItemId: Long? = 0
    /**
     * One options adapter per holder. bindOptions replaces its items on each bind, so a recycled
     * row shows no stale chips.
     */
    val adapter = MultiTypeAdapter(0)
    /**
     * False when any selected option value is flagged out of stock. It is reset to true at the
     * start of each availability check, so a recycled holder does not keep the previous item's
     * result.
     */
    var allOptionsInStock = true

    /**
     * Runs once per holder. Everything here is static styling, so bind only sets per-item content.
     */
    init {
        // Apply dynamic layout params on the root view
        binding.root.layoutParams = createLayoutSize(width = LayoutSize.FILL, height = LayoutSize.WRAP)

        // Setup options RecyclerView
        binding.optionsList.adapter = adapter
        // Lays out option chips in rows starting at the start edge. flexWrap 1 is the Flexbox wrap
        // mode, so chips move to a new line instead of scrolling.
        binding.optionsList.layoutManager = FlexboxLayoutManager(binding.optionsList.context, FlexDirection.ROW).apply {
            flexWrap = 1
            justifyContent = JustifyContent.FLEX_START
        }

        // Apply dynamic backgrounds with corner radius and brand color
        val drawable = createCornerDrawable(
            cornerRadius = toPixels(8f, DimensionUnit.DP),
            backgroundColor = blendWithWhite(0.9f, getBrandColor())
        )
        // Replaces the uniform 8dp radius set just above with per-corner radii: 8dp for the first
        // two arguments of cornerRadiiOf and 0 for the last two.
        drawable.setCornerRadii(
            cornerRadiiOf(toPixels(8f, DimensionUnit.DP), toPixels(8f, DimensionUnit.DP), 0f, 0f)
        )
        binding.layoutSpecialOffer.background = drawable


        // The special offer title and icon use the raw brand color, while the layout behind them
        // uses a blend of that color with white.
        binding.specialOfferText.apply {
            setTitleColor(getBrandColor())
            setIconColor(getBrandColor())
        }
        binding.emptyOptionsText.apply {
            setTextColor(getBrandColor())
            // Picks one glyph when the device language code is "ar" and the other glyph for every
            // other language.
            text = if (Locale.getDefault().language == "ar") iconGlyph(0xea64)
            else iconGlyph(0xea6e)
        }
    }

    var onSelectionChange: ((item: BaseProduct, clickListener: ProductAnalyticsTracker, isCheckable: Boolean, deleteAfterSelectAll: () -> Unit) -> Unit)? =
        null
    /**
     * Called after the stepper has written the new quantity into the product, so the receiver
     * reads the updated value from the product.
     */
    var onQuantityChange: ((cartItemId: Long?) -> Unit)? = null
    var onOptionClick: ((item: BaseProduct) -> Unit)? = null

    /** The trackers a removal is reported to; none set, it is reported nowhere. */
    var tracker: ProductAnalyticsTracker? = null
    /**
     * Invoked by a tap on backIcon, with no arguments. The owner must know which item this holder
     * shows.
     */
    @JvmField
    var onRemoveClick: (() -> Unit)? = null
    /**
     * Invoked from the note action, which bind only shows when the product allows notes and no
     * notify button is shown.
     */
    @JvmField
    var onNoteClick: (() -> Unit)? = null

    /**
     * Receives the cart item id given to bind and the bound product when the upload action is
     * tapped.
     */
    var onUploadClick: ((cartItemId: Long?, item: BaseProduct) -> Unit)? =
        null

    var onProductClick: ((item: BaseProduct) -> Unit)? = null

    /**
     * Receives the refresh task's availabilityNotify object, not the product.
     */
    var onNotifyClick: ((notify: BaseProduct.AvailabilityNotify) -> Unit)? = null

    var onImageClick: ((item: BaseProduct) -> Unit)? = null

    /** Binds a cart product to this view holder, setting up all views and callbacks. */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun bind(
        cartProduct: BaseProduct,
        listener: ProductAnalyticsTracker?,
        currency: String,
        languageWords: LanguageWords,
        cartItemId: Long?,
        refreshTask: CartRefreshTask?
    ) {
        // These fields are overwritten on every bind. Listeners set below capture the parameters
        // directly.
        this.currency = currency
        this.listener = listener
        this.cartItemId = cartItemId

        binding.apply {
            // Setup click listeners
            backIcon.setOnClickListener {
                // Each listener is set again on every bind, replacing the one from the item this
                // holder showed before.
                onRemoveClick?.invoke()
            }

            layoutProductInfo.setClickAction {
                onProductClick?.invoke(cartProduct)
            }

            ivProduct.setClickAction {
                onImageClick?.invoke(cartProduct)
            }


            // Plain setOnClickListener here, while the other rows use setClickAction. Both route
            // to the option editor callback with the whole product.
            layoutOptions.setOnClickListener {
                onOptionClick?.invoke(cartProduct)
            }

            // The same product callback is reached from the info layout, the group label and the
            // special offer layout.
            tvProductGroup.setClickAction {
                onProductClick?.invoke(cartProduct)
            }

            tvUploadImage.setTitle(languageWords.getWord("add_image"))
            tvWriteNote.setTitle(languageWords.getWord("add_note"))
            skuText.text =
                "${languageWords.pages.products["price"]} :"

            // Label is the "browse" word and the "sub_products" word joined by one space. A
            // missing map entry is inserted as the text "null".
            tvProductGroup.setTitle("${languageWords.mobileApp.strings["browse"]} " + "${languageWords.pages.orders["sub_products"]}")
            specialOfferText.setTitle(languageWords.getWord("special_offer"))
            // Set up availability UI — stock validation only applies when hidden quantity is false
            val hasPositiveStock = cartProduct.availableQuantity == 0 &&
                    cartProduct.unlimitedQuantity == false

            // Stepper shown only when isHiddenQuantity is exactly false, maxQuantity is not 1, and
            // the product is not at zero stock with limited quantity. Despite its name,
            // hasPositiveStock is true exactly for that zero-stock case.
            if (cartProduct.isHiddenQuantity == false &&
                cartProduct.maxQuantity != 1 &&
                !hasPositiveStock) {
                quantityView.isVisible = true

                // Handle maxQuantity resolution
                if (cartProduct.maxQuantity == 0) {
                    // A maxQuantity of 0 is replaced with the stock count. This writes into the
                    // bound product, so the change outlives this bind.
                    cartProduct.maxQuantity = cartProduct.availableQuantity
                }

                // Handle unlimitedQuantity override
                if (cartProduct.unlimitedQuantity == false && (cartProduct.maxQuantity == null)) {
                    // Runs after the 0 replacement: if maxQuantity is still null for a limited
                    // product, the stepper is capped at 999.
                    cartProduct.maxQuantity = 999
                }

                quantityView.bindProduct(cartProduct)
                quantityView.quantity = cartProduct.quantity ?: 1
                // Writes the new count into the product before notifying, for example 2 to 3 sets
                // quantity to 3 and then calls onQuantityChange with the bound cart item id.
                quantityView.onChangeQuantity = { quantity ->
                    cartProduct.quantity = quantity
                    onQuantityChange?.invoke(cartItemId)
                }
            } else {
                quantityView.isVisible = false
            }


            // Resolve availability state
            allOptionsInStock = true
            // An unlimited product is always AVAILABLE, with no stock or option checks.
            val availabilityState = if (cartProduct.unlimitedQuantity == true) {
                AvailabilityState.AVAILABLE
            } else {
                // hasOptions is null when options is null. The when below then matches neither
                // true nor false, so a stock of 1 without an options list ends as AVAILABLE.
                val hasOptions = cartProduct.options?.isNotEmpty()
                if (cartProduct.selectedOptions.isNotEmpty()) {
                    if (cartProduct.options?.isEmpty() == true) {
                        allOptionsInStock = true
                    }
                } else allOptionsInStock = true

                // An option value marked out of stock means not every selected option can be bought
                for (selectedOption in cartProduct.selectedOptions) {
                    // Each selected value is looked up in every product option's values, not only
                    // the option with the same id. One match flagged out of stock is enough to
                    // clear allOptionsInStock.
                    cartProduct.options?.forEach { productOption ->
                        val numberFormatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
                        // A pattern with no grouping and no fraction digits, so a number prints as
                        // a bare integer. For example, 42.0 becomes "42" and then 42L. A value
                        // that is not a Number maps to id 0.
                        numberFormatter.applyPattern("############")
                        val optionId = if (selectedOption.value is Number) {
                            numberFormatter.format(selectedOption.value).toLong()
                        } else 0L
                        val optionValue = productOption?.optionValues?.find { it.id == optionId }
                        if (optionValue?.isOutOfStock == true) {
                            allOptionsInStock = false
                        }
                    }
                }

                val availableQuantity = cartProduct.availableQuantity
                // Branch order matters. With stock 1, options present and one selected value out
                // of stock, the LAST_AVAILABLE branches fail and the item falls to
                // OTHER_OPTION_AVAILABLE. Stock 0 is checked before the option rule.
                when {
                    availableQuantity == 1 && hasOptions == false -> AvailabilityState.LAST_AVAILABLE
                    availableQuantity == 1 && hasOptions == true && allOptionsInStock -> AvailabilityState.LAST_AVAILABLE
                    availableQuantity == 0 ->
                        if (hasOptions == true) AvailabilityState.ALL_OPTIONS_OUT_OF_STOCK else AvailabilityState.OUT_OF_STOCK

                    hasOptions == true && !allOptionsInStock -> AvailabilityState.OTHER_OPTION_AVAILABLE
                    else -> AvailabilityState.AVAILABLE
                }
            }

            // Each state maps to an icon glyph and a localized label. AVAILABLE gives an empty
            // label, which hides the tag below.
            val (iconData, labelText) = when (availabilityState) {
                AvailabilityState.AVAILABLE ->
                    "" to ""

                // Stepper setup happens only in this branch, alongside the "last product
                // available" label built from three words.
                AvailabilityState.LAST_AVAILABLE -> {
                    // setDecrementEnabled(true) greys out iv_minus, the stepper's "+" button.
                    quantityView.setDecrementEnabled(true)
                    "\uf2f5" to "${languageWords.common.elements["last"]} ${languageWords.getWord("product")} ${
                        languageWords.getWord("available")
                    }"
                }

                AvailabilityState.OUT_OF_STOCK ->
                    "\uf3a1" to (languageWords.getWord("out_of_stock") as String)

                // Joins the "item_options" word, a space and the "ran_out" word into one label.
                AvailabilityState.ALL_OPTIONS_OUT_OF_STOCK ->
                    "\uf3a1" to arrayOf(
                        languageWords.getWord("item_options"),
                        " ",
                        languageWords.getWord("ran_out")
                    ).joinToString("")

                AvailabilityState.OTHER_OPTION_AVAILABLE ->
                    "\ueb7b" to "${languageWords.getWord("available")} ${languageWords.getWord("options")} ${
                        languageWords.getWord("other")
                    }"
            }

            // Apply availability visibility
            if (labelText.isNotEmpty()) {
                // The tag is driven by the label alone: any non-empty label shows it with its
                // matching icon.
                tagView.isVisible = true
                tagView.setTagText(labelText)
                tagView.setTagIcon(iconData)
            } else {
                tagView.isVisible = false
            }

            // Set up special offer
            cartProduct.hasOffer?.let { layoutSpecialOffer.isVisible = it }
            // A null hasOffer leaves the layout's visibility as it was, so a recycled row may keep
            // the previous item's state. The click action is set either way.
            layoutSpecialOffer.setClickAction {
                onProductClick?.invoke(cartProduct)
            }

            // Set up price display
            if (cartProduct.discountDetails != null
                || cartProduct.isOnSale == true
            ) {
                // A struck previous price appears when discount details exist or isOnSale is true.
                // A null regularPrice leaves the text null.
                tvPreviousPrice.text = cartProduct.regularPrice?.let { formatCurrency(it, currency) }
                tvPreviousPrice.applyIconFont(tvPreviousPrice.context)
                tvPreviousPrice.isVisible = true
                priceText.setTextColor(priceText.resolveColor(2131101245))
            } else {
                tvPreviousPrice.isVisible = false
                priceText.setTextColor(priceText.resolveColor(2131100067))
            }
            // The unit price is set first. The discount branches below may replace it, so this
            // order must stay.
            priceText.text = cartProduct.price?.let { formatCurrency(it, currency) }
            priceText.applyIconFont(priceText.context)

            // Resolve effective row price
            cartProduct.discountDetails?.let {
                when {
                    // Free items show localized words in both places instead of numbers.
                    it.isFree == true -> {
                        featuredText.text = languageWords.getWord("free") as CharSequence?
                        priceText.text =
                            languageWords.pages.checkout["free"]
                    }

                    // With an item total, the row total shows that total and the unit line shows
                    // the special price.
                    it.itemTotalPrice != null -> {
                        featuredText.text =
                            it.itemTotalPrice?.formatPrice(currency = currency)
                        featuredText.applyIconFont(featuredText.context)
                        priceText.text = it.specialPrice?.formatPrice(currency = currency)
                        priceText.applyIconFont(priceText.context)
                    }

                    else -> {
                        // With neither isFree nor itemTotalPrice, both texts show the special
                        // price.
                        featuredText.text = it.specialPrice?.formatPrice(currency = currency)
                        featuredText.applyIconFont(featuredText.context)
                        priceText.text = it.specialPrice?.formatPrice(currency = currency)
                        priceText.applyIconFont(priceText.context)
                    }
                }
            } ?: run {
                // Without discountDetails, the row total is unit price times the product's
                // quantity. For example, 12.5 × 3 gives 37.5. A null price counts as 0.0.
                featuredText.text = formatCurrency(
                    (cartProduct.price ?: 0.0) * (cartProduct.quantity ?: 1),
                    currency
                )
                featuredText.applyIconFont(featuredText.context)
            }

            // bindOptions must run here. It decides tvEditProduct, the option chips and
            // tvProductGroup visibility, which the steps below do not touch.
            bindOptions(cartProduct, languageWords)

            // Show/hide notify/upload action rows
            val isOutOfStock = cartProduct.availableQuantity == 0 &&
                    cartProduct.unlimitedQuantity == false
            // Relies on allOptionsInStock from the availability step above. Notify applies to zero
            // limited stock, or to an item with options where a selected value is out of stock.
            val isNotifyTextVisible = isOutOfStock ||
                    (!cartProduct.options.isNullOrEmpty() && !allOptionsInStock)

            // Needs both an unavailable item and a notify object from the refresh task. A null
            // task falls to the note/upload branch.
            val showAvailabilityNotify = isNotifyTextVisible && refreshTask?.availabilityNotify != null
            if (showAvailabilityNotify) {
                btnNotify.isVisible = true
                // The notify button replaces the note/upload row and its divider, so the two are
                // never shown together.
                layoutSpecialActions.isVisible = false
                viewDividerActions.isVisible = false

                val notify = refreshTask?.availabilityNotify
                if (notify != null) {
                    btnNotify.setClickAction {
                        onNotifyClick?.invoke(notify)
                    }
                } else {
                    btnNotify.setOnClickListener(null)
                }
            } else {
                // Only exact true enables each action. Null flags hide them, and the row and
                // divider are hidden when both are off.
                val canAddNote = cartProduct.canAddNote == true
                val canUploadFile = cartProduct.canUploadFile == true
                btnNotify.isVisible = false
                layoutSpecialActions.isVisible = canAddNote || canUploadFile
                viewDividerActions.isVisible = canAddNote || canUploadFile
                val isRtl = root.layoutDirection == View.LAYOUT_DIRECTION_RTL

                if (canAddNote) {
                    tvWriteNote.isVisible = true

                    // The icon switches once the product has notes, giving two states for the note
                    // action.
                    if (!cartProduct.notes.isNullOrEmpty())
                        tvWriteNote.setIcon("\uEB81")
                    else tvWriteNote.setIcon("\uECED")

                    tvWriteNote.setClickAction {
                        onNoteClick?.invoke()
                    }
                } else tvWriteNote.isVisible = false

                if (canUploadFile) {
                    tvUploadImage.isVisible = true

                    // Same two-state icon rule as notes, based on whether any files were uploaded.
                    if (!cartProduct.uploadedFiles.isNullOrEmpty()) {
                        tvUploadImage.setIcon("\uEB81")
                    } else tvUploadImage.setIcon("\uEB2B")

                    tvUploadImage.setClickAction {
                        // Passes the cart item id from this bind call along with the product.
                        onUploadClick?.invoke(cartItemId, cartProduct)
                    }
                } else tvUploadImage.isVisible = false
            }


            // Load product image
            if ((cartProduct.image?.length ?: 0) > 0) {
                // A null or empty image string falls back to the placeholder drawable resource.
                ivProduct.loadImage(cartProduct.image)
            } else ivProduct.setImageResource(2131231480)

            // Set product name
            productNameText.text = cartProduct.name


            // The weight row is shown only for a non-null weight, as the localized "weight" word,
            // " : ", then the value.
            cartProduct.weight?.let {
                tvWeight.isVisible = true
                tvWeight.text =
                    "${languageWords.pages.products["weight"]} : $it"
            } ?: run {
                tvWeight.isVisible = false
            }
        }
    }

    /**
     * Resolves selected options and binds them to the options RecyclerView.
     * Handles all option field types (Radio, Checkbox, Image, Text, etc.)
     * and builds SelectedOption lists for display.
     */
    @SuppressLint("SetTextI18n")
    fun bindOptions(cartProduct: BaseProduct, languageWords: LanguageWords) {

        // True when the product has no consisted products. Such products show the option editor.
        // The others show only the group label and stop here.
        val isCartSet = cartProduct.consistedProducts.isNullOrEmpty()
        val haveOptions = !cartProduct.options.isNullOrEmpty()


        // Update UI based on visibility conditions
        binding.tvProductGroup.isVisible = !isCartSet
        // The options layout needs both no consisted products and a non-empty options list.
        binding.layoutOptions.isVisible = isCartSet && haveOptions

        // Products with consisted products skip option resolution. tvEditProduct and the chips
        // keep whatever state they had.
        if (!cartProduct.consistedProducts.isNullOrEmpty()) {
            return
        }

        // Phase one walks selectedOptions and writes their values into the matching ProductOption
        // objects: selection flags, inputValues, inputField and imagesUrl.
        val selectedOptions = cartProduct.selectedOptions
        val optionsList = cartProduct.options ?: arrayListOf()
        val newList = mutableListOf<ProductOption>()
        val numberFormatter =
            NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        numberFormatter.applyPattern("############")
        val resultList = mutableListOf<ProductOption>()
        if (selectedOptions != null)
            for (op in selectedOptions) {
                // Matching is by id. An unmatched selection leaves so null, makes each branch a
                // no-op, and adds nothing to resultList.
                val so = optionsList.find { it?.id == op.id }

                when (FieldsType.fromValue(so?.type, true)) {
                    FieldsType.Radio -> {
                        // Single-choice values must be a Number: DecimalFormat.format throws
                        // IllegalArgumentException for other types. For example, 7.0 selects
                        // option value 7.
                        val optionId = numberFormatter.format(op.value).toLong()
                        val optionValue = so?.optionValues?.find { it.id == optionId }

                        optionValue?.apply {
                            isSelected = true

                            if (so?.inputValues != null) {

                                val inputVals = so.inputValues
                                if (inputVals != null) {
                                    // Prevents a repeated bind from adding the same value to
                                    // inputValues twice.
                                    if (!inputVals.contains(optionValue))
                                        inputVals.add(optionValue)
                                }
                            } else so?.inputValues?.add(optionValue)
                        }
                    }

                    FieldsType.RadioColor,
                    FieldsType.RadioImage -> {
                        val optionId = numberFormatter.format(op.value).toLong()
                        val optionValue = so?.optionValues?.find { it.id == optionId }

                        optionValue?.apply {
                            isSelected = true

                            if (so?.inputValues != null) {

                                val inputVals = so.inputValues
                                if (inputVals?.contains(optionValue) == false) {
                                    inputVals.add(optionValue)
                                }
                            } else so?.inputValues?.add(optionValue)
                        }
                    }

                    FieldsType.Checkbox -> {
                        (op.value as? ArrayList<*>)?.forEach {
                            // Checkbox values arrive as a list of ids. Each id marks its value
                            // selected and adds it to inputValues once.
                            val optionId = numberFormatter.format(it).toLong()
                            so?.optionValues?.find { value ->
                                value.id == optionId
                            }?.apply {
                                isSelected = true
                                if (so?.inputValues?.contains(
                                        this
                                    ) == true
                                ) return@apply
                                so?.inputValues?.add(this)

                            }
                        }
                    }


                    FieldsType.Datetime,
                    FieldsType.Text,
                    FieldsType.Time,
                    FieldsType.Number,
                    FieldsType.Textarea,
                    FieldsType.ColorPicker,
                    FieldsType.Date -> {
                        // Text-like fields take the first list element as a string. An empty list
                        // gives "".
                        so?.inputField = (op.value as? ArrayList<*>)?.let { it.firstOrNull() ?: "" }.toString()
                    }

                    FieldsType.File -> {
                        so?.imagesUrl?.add(
                            ImageModel(
                                url = (op.value as? ArrayList<*>)?.get(0)
                                    .toString()
                            )
                        )
                        // The name is taken from the raw list text. For example,
                        // "[files/a/photo.png]" loses its brackets and File.name gives
                        // "photo.png". The URL added above is the first element.
                        so?.inputField = File("${op.value}".removePrefix("[").removeSuffix("]")).name
                    }

                    FieldsType.Image -> {
                        so?.imagesUrl?.add(
                            ImageModel(
                                url = (op.value as? ArrayList<*>)?.get(0)
                                    .toString()
                            )

                        )
                        // Same file-name rule as File. Display later uses the "attached_image"
                        // word instead of this name.
                        so?.inputField = File("${op.value}".removePrefix("[").removeSuffix("]")).name

                    }

                    FieldsType.Map -> {
                        (op.value as ArrayList<String>).let {
                            if (it.isNotEmpty()) {
                                // A non-empty list must hold at least two strings. Both are stored
                                // as plain option values, in order.
                                so?.inputValues?.add(
                                    ProductOption.OptionValue(
                                        value = it[0]
                                    )
                                )
                                so?.inputValues?.add(
                                    ProductOption.OptionValue(
                                        value = it[1]
                                    )
                                )
                            }
                        }
                        // The map description wins. Otherwise the localized "attached_location"
                        // word is shown.
                        so?.inputField =
                            op.mapDescription ?: (languageWords.getWord("attached_location") as String)

                    }

                    else -> Unit
                }
                // Every matched option is collected, even types left unchanged by the when, so it
                // can be checked for missing input below.
                so?.let { resultList.add(it) }
            }


        for (newobj in resultList) {


            // Deduplicates by id, keeping the first position and the last object. Two selections
            // with the same option id yield one entry.
            val index = newList.indexOfFirst { it.id == newobj.id }
            if (index in newList.indices) {
                newList[index] = newobj
            } else newList.add(newobj)
        }


        // Phase two checks whether any required input is still missing across all options, using
        // this copied list.
        val cartProductCopy = cartProduct.copyOption(cartProduct.options ?: arrayListOf())
        // A required option left empty (directly or through a satisfied visibility condition) needs user input
        val allCartProductOptionVisible = if (newList.isEmpty()) {
            // With nothing resolved, the edit button is filled only if no option is required at
            // all.
            cartProductCopy.find { it.required == true } == null
        } else {
            var visible = true
            // An option counts as empty only if inputValues and imagesUrl are both non-null and
            // empty and inputField is "". A null list is not treated as empty.
            newList.forEach { eachProductOption ->

                if (eachProductOption.hasVisibilityCondition() == ProductOption.HasConditionEnum.Always && eachProductOption.required == true
                    && eachProductOption.inputValues?.isEmpty() == true && eachProductOption.inputField.isEmpty()
                    && eachProductOption.imagesUrl?.isEmpty() == true
                ) {
                    visible = false
                }
                // For each option, find options that depend on it. If the value their condition
                // points at is selected and they have no input, editing is needed.
                cartProductCopy.forEach forEach2@{ carEachProductOption ->

                    if (carEachProductOption.visibilityCondition?.option == eachProductOption.id) {
                        val selectOptionValue =
                            eachProductOption.inputValues?.find { it.id == carEachProductOption.visibilityCondition?.value }
                        if (selectOptionValue?.isSelected == true) {
                            if (carEachProductOption.inputValues?.isEmpty() == true && carEachProductOption.inputField.isEmpty() && carEachProductOption.imagesUrl?.isEmpty() == true) {
                                visible = false
                            }
                            // Ends the check for this dependent option. The required-and-empty
                            // rule below is skipped for it.
                            return@forEach2
                        }
                    }
                    // Any required option left empty, with no satisfied condition above, also
                    // marks the product as needing input.
                    if (carEachProductOption.inputValues?.isEmpty() == true && carEachProductOption.inputField.isEmpty() && carEachProductOption.imagesUrl?.isEmpty() == true && carEachProductOption.required == true) {
                        visible = false
                    }
                }
            }
            visible
        }


        // A complete product gets the "quick_edit" title on a filled pill. An incomplete one gets
        // "item_options" on an outlined pill.
        if (allCartProductOptionVisible) {
            binding.tvEditProduct.setTitle(languageWords.getWord("quick_edit"))
            val buttonColor = binding.tvEditProduct.resolveColor(2131100146)
            binding.tvEditProduct.setBackground(
                createCornerDrawable(
                    cornerRadius = toPixels(120f, DimensionUnit.DP),
                    backgroundColor = buttonColor
                )
            )


        } else {
            // Same 120dp pill radius with a different fill color, plus a 1.5dp stroke.
            binding.tvEditProduct.setTitle(languageWords.getWord("item_options"))
            val finalButtonColor = binding.tvEditProduct.resolveColor(2131099709)
            val pillRadius = toPixels(120f, DimensionUnit.DP)
            binding.tvEditProduct.setBackground(
                createCornerDrawable(
                    cornerRadius = pillRadius,
                    backgroundColor = finalButtonColor,
                    strokeWidth = dpToPx(1.5f),
                    strokeColor = binding.tvEditProduct.resolveColor(2131100848)
                )
            )

        }

        // Selected options whose list value is empty or starts with an empty entry
        val blankValues = selectedOptions
            ?.filter { option ->
                val values = option.value as? ArrayList<*>
                // Blank means the value is a list that is empty or whose first element prints as
                // "". Non-list values never count as blank.
                option.value is ArrayList<*> && !(!values.isNullOrEmpty() && values[0].toString().isNotEmpty())
            }


        // When every selection is blank, for example 3 selected with 3 blank, the edit button
        // replaces the chips. Otherwise the chips are shown and the button is hidden.
        if ((cartProduct.selectedOptions.size - (blankValues?.size ?: 0)) == 0) {
            binding.tvEditProduct.isVisible = true
            binding.layoutSelectedOptions.isVisible = false

            // If no display values, skip further processing
        } else {
            binding.tvEditProduct.isVisible = false
            binding.layoutSelectedOptions.isVisible = true

            binding.layoutSelectedOptions.isVisible = true

            binding.layoutSelectedOptions.apply {
                val pillColor = binding.layoutSelectedOptions.resolveColor(2131100146)
                val pillRadius = toPixels(120f, DimensionUnit.DP)
                background = createCornerDrawable(
                    cornerRadius = pillRadius,
                    backgroundColor = pillColor
                )
            }

            // Phase three turns resolved options into display rows, in the order kept in newList.
            val finalDisplayValues = ArrayList<SelectedOption>()
            for (op in newList) {
                when (FieldsType.fromValue(op.type, true)) {

                    FieldsType.Date,
                    FieldsType.Text,
                    FieldsType.Number,
                    FieldsType.Time,
                    FieldsType.Datetime,
                    FieldsType.Textarea -> {
                        // Text-like fields produce a row only when they have input.
                        if (op.inputField.isNotEmpty()) {

                            finalDisplayValues.add(
                                SelectedOption(
                                    op.id,
                                    name = op.name,
                                    valueName = op.inputField,
                                    isOutOfStock = false
                                )
                            )
                        }
                    }

                    // Color pickers always produce a row, even with an empty inputField.
                    FieldsType.ColorPicker -> {
                        finalDisplayValues.add(
                            SelectedOption(
                                op.id,
                                name = op.name,
                                valueName = op.inputField,
                                isOutOfStock = false,
                                isColorPicker = true
                            )
                        )
                    }

                    // Location rows carry the description or the fallback word set in phase one.
                    FieldsType.Map -> {
                        if (op.inputField.isNotEmpty()) {
                            finalDisplayValues.add(
                                SelectedOption(
                                    op.id,
                                    name = op.name,
                                    valueName = op.inputField,
                                    isOutOfStock = false,
                                    isLocationOption = true
                                )
                            )
                        }
                    }

                    // File and image rows show a localized label, not the file name.
                    FieldsType.File -> {
                        finalDisplayValues.add(
                            SelectedOption(
                                op.id,
                                name = op.name,
                                valueName = languageWords.getWord("attached_file"),
                                isOutOfStock = false,
                                isAttachedFile = true
                            )
                        )
                    }

                    FieldsType.Image -> {
                        finalDisplayValues.add(
                            SelectedOption(
                                op.id,
                                name = op.name,
                                valueName = languageWords.getWord("attached_image"),
                                isOutOfStock = false,
                                hasImage = true
                            )
                        )
                    }
                    // RadioColor and RadioImage types reach the empty else branch, so only Radio
                    // and Checkbox produce chips here.
                    FieldsType.Radio, FieldsType.Checkbox -> {
                        op.optionValues?.forEach {
                            if (it.isSelected) {
                                val existItem = finalDisplayValues.firstOrNull { xitem ->
                                    xitem.id == op.id
                                }

                                if (existItem != null) {
                                    // Later selected values join the first row for this option.
                                    // Checkbox values Red and Blue show as "Red , Blue". Appended
                                    // parts always use the name, even for color display.
                                    existItem.valueName =
                                        existItem.valueName + " , " + it.name
                                } else {
                                    // Color display shows displayValue as text and passes the
                                    // value's name as image. Image display passes the value's
                                    // image.
                                    val newSelecteOption = SelectedOption(
                                        id = op.id,
                                        name = op.name,
                                        valueName = if (op.displayType == ProductOption.DisplayType.Color) it.displayValue else it.name,
                                        hasColors = (op.displayType == ProductOption.DisplayType.Color),
                                        isOutOfStock = it.isOutOfStock ?: false,
                                        image = when (op.displayType) {
                                            ProductOption.DisplayType.Color -> it.name
                                            ProductOption.DisplayType.Image -> it.image
                                            else -> null
                                        },
                                        hasImage = (op.displayType == ProductOption.DisplayType.Image)
                                    )
                                    finalDisplayValues.add(newSelecteOption)
                                }

                            }
                        }
                    }

                    else -> {}
                }

            }

            adapter.setItems(finalDisplayValues)
            // Any chip tap opens the option editor for the whole product. The tapped position and
            // option are ignored.
            adapter.onItemClicked = { view: View, position: Int, selectedOption: SelectedOption ->
                onOptionClick?.invoke(cartProduct)
            }
            // Two chips are counted as visible. With 5 rows the counter reads "+ 3". With 2 or
            // fewer it is hidden, though its text is still set.
            val hiddenCount = finalDisplayValues.size - 2

            binding.salePriceText.isVisible = finalDisplayValues.size > 2
            binding.salePriceText.text = "+ $hiddenCount"
        }
    }
}
