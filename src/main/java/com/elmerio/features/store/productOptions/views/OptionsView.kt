/*
 * Shows a product's configurable options in a RecyclerView driven by a ProductOptionsAdapter, and
 * turns the product's options, SKUs and saved selections into that adapter's state. setProductData
 * is the entry point. It keeps every non-null option in allOptions and the always-visible,
 * non-"splitter" ones in options. It then either preselects values from the first in-stock SKU or
 * replays cached selections, and finally redraws and reports totals. The host's callbacks are
 * copied into the adapter inside setProductData, so they must be assigned before calling it. The
 * setters later write user input (images, files, locations, colors, progress) into the option with
 * a given id, and getSelectedOptionsList reads it all back as SelectedOption values.
 */
package com.elmerio.features.store.productOptions.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.OptionsBinding
import com.elmerio.models.BaseProduct
import com.elmerio.models.FieldsType
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import app.decoration.SpacingItemDecoration
import app.cart.holder.HiltBaseView
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import app.product.options.ProductOptionsAdapter
import app.util4.OptionSelectionHelper
import app.util4.ProductUtils
import app.util4.removeLastTwoIfEndsWith
import app.util4.isArabicLocale
import app.util4.StoreSettingsReader
import app.util4.dpToPx
import app.userstore.CurrencyRepository

/**
 * The host assigns the callback properties, then calls setProductData, then feeds picker and
 * upload results back through the set* methods by option id.
 */
class OptionsView(context: Context, attrs: AttributeSet?) : HiltBaseView(context, attrs, 15) {

    companion object {
        /**
         * Used as the adapter position redrawn by setMaxQuantity and as the lower bound when
         * restored options are written back into options.
         */
        const val DEFAULT_POSITION = 0
    }

    @Inject
    lateinit var currencyDataStore: CurrencyRepository

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    private lateinit var product: BaseProduct
    /**
     * lazy reads the symbol once, on first use in setProductData, and reuses that value for every
     * later product on this view.
     */
    private val userCurrencySymbol by lazy {
        this.currencyDataStore.getUserCurrencySymbol()
    }

    /**
     * Holds only the visible options, filled by setProductData; every set* method and
     * getSelectedOptionsList indexes into this list by option id.
     */
    internal val options: ArrayList<ProductOption> = ArrayList()
    /**
     * Holds every non-null option of the product, including hidden and conditional ones; cached
     * selections are matched against this list rather than options.
     */
    private val allOptions: ArrayList<ProductOption> = ArrayList()
    internal val adapter = ProductOptionsAdapter(options, allOptions, languageWords)

    /**
     * setProductData copies these callbacks into the adapter at the time it runs, so a callback
     * reassigned later reaches the adapter only on the next setProductData call.
     */
    internal var availableQuantity: ((Boolean?, Long?, Int?) -> Unit?)? = null
    /**
     * Also invoked directly by updateTotalCost, so this one is read at each call rather than only
     * when copied.
     */
    internal var onTotalCostChange: ((String?, String?, String?) -> Unit?)? = null
    internal var onUploadImageClick: ((Long) -> Unit?)? = null
    internal var onSetLocationClick: ((Long?, String?, Boolean?) -> Unit?)? = null
    internal var onUploadFileClick: ((Long?, ArrayList<ProductOption.OptionValue>?) -> Unit?)? = null
    internal var onSelectColorClick: ((Long?, String?) -> Unit?)? = null
    internal var onGetProductAvailability: ((Boolean) -> Unit?)? = null
    /**
     * Decides whether FieldsType.fromValue includes text arrays (only when false), which price
     * becomes the adapter total, and adapter.isEnabled.
     */
    internal var fromProductDetails = true

    /**
     * For each value of a DigitalCodeValue option, collects the other option ids of every in-stock
     * SKU that contains that value. Example: for value 7, SKU [3,7] with stock 5 gives 3, and SKU
     * [4,7] with stock 0 is skipped, so availableValues = [3]. The option is then put on
     * OnCondition and written over the allOptions entry with the same id.
     */
    private fun setOptionValueAvailableCountries(
        skus: ArrayList<BaseProduct.Sku>?
    ) {
        // With no SKU list, availableValues stay as they were.
        skus ?: return

        this.options.filter {
            it.displayType == ProductOption.DisplayType.DigitalCodeValue
        }.onEach { digitalOption ->

            digitalOption.optionValues?.onEach { optionValue ->

                val filteredCountries = skus
                    .filter { sku ->
                        sku.relatedOptions?.any { it == optionValue.id } == true &&
                                (sku.stockQuantity ?: 0) > 0
                    }
                    .flatMap { sku ->
                        sku.relatedOptions?.filter { optionValue.id == null || it != optionValue.id } ?: listOf()
                    }

                optionValue.availableValues = ArrayList(filteredCountries)
            }

            // The digital option starts as conditional; restoreSelectedOptions later flips the one
            // in options back to Always once a country is known.
            digitalOption.setVisibilityCondition(ProductOption.HasConditionEnum.OnCondition)
            val index = allOptions.indexOfFirst { it.id == digitalOption.id }
            allOptions[index] = digitalOption
        }
    }

    private fun setSkusList(
        skus: ArrayList<BaseProduct.Sku>?
    ) {
        skus ?: return
        // The elvis binds before the comparison, so a null stock counts as 1 and that SKU is
        // treated as in stock; stock 0 gives 0 > 0, false. If no SKU qualifies, nothing is
        // preselected.
        val itemSku = skus.find { it.stockQuantity?.compareTo(0) ?: 1 > 0 } ?: return

        options.onEach { it ->
            if (it.displayType == ProductOption.DisplayType.DigitalCodeValue) {
                // Keeps the digital values whose availableValues hold the country id that
                // restoreSelectedOptions stored in visibilityCondition.value. Example: with
                // country 3, a value whose availableValues is [3] qualifies.
                it.optionValues?.filter { key ->
                    key.availableValues?.any { value -> value == it.visibilityCondition?.value } == true
                }?.forEach { valueOption ->

                    if (it.inputValues.isNullOrEmpty()) {
                        // After the first add the list is no longer empty, so at most one matching
                        // digital value is preselected; a null inputValues list takes nothing.
                        it.inputValues?.add(valueOption)
                    }
                }
            } else {
                // Picks the first value of this option whose id appears in the chosen SKU's
                // relatedOptions.
                it.optionValues?.find { option ->
                    itemSku.relatedOptions?.contains(option.id ?: 0) == true

                }?.let { option ->
                    if (!it.inputValues.isNullOrEmpty() && it.type == "radio")
                        // A radio option that already holds an input keeps it, so the SKU does not
                        // add a second radio choice.
                        return@let

                    // Country values are added as input but not flagged isSelected.
                    if (it.displayType != ProductOption.DisplayType.Country) {
                        option.isSelected = true
                    }
                    it.inputValues?.add(option)
                }
            }
        }
    }

    /**
     * Converts each visible option's current input into SelectedOption entries, by field type.
     * Options with no input contribute nothing, so an untouched form gives an empty list.
     */
    internal fun getSelectedOptionsList(): ArrayList<SelectedOption> {
        val list = ArrayList<SelectedOption>()
        options.forEach {
            when (
                FieldsType.fromValue(
                    value = it.type,
                    includeTextArray = fromProductDetails.not()
                )
            ) {

                // Free-text style fields report the raw inputField string and are skipped when it
                // is empty.
                FieldsType.Text,
                FieldsType.Textarea,
                FieldsType.Number,
                FieldsType.Date,
                FieldsType.Datetime,
                FieldsType.Time -> {
                    if (it.inputField.isNotEmpty())
                        list.add(
                            SelectedOption(
                                id = it.id!!,
                                value = it.inputField,
                                name = it.name,
                                isOutOfStock = false
                            )
                        )
                }

                // One entry per non-empty image URL; the contains check stops an equal entry from
                // being added twice.
                FieldsType.Image -> {
                    it.imagesUrl?.forEach { img ->
                        if (img.url?.isNotEmpty() == true)
                            SelectedOption(
                                id = it.id!!,
                                value = img.url!!,
                                name = it.name,
                                isOutOfStock = false,
                                isAttachedFile = false,
                                hasImage = true
                            ).let { selected -> if (!list.contains(selected)) list.add(selected) }
                    }
                }

                FieldsType.Checkbox -> {
                    val ids = mutableListOf<Long>()
                    var valueName = ""
                    it.inputValues?.forEach { value ->
                        ids.add(value.id!!)
                        // Each name gets a leading space and a trailing locale comma. "Red" and
                        // "Blue" build " Red, Blue," (an Arabic locale uses "،"), and that
                        // trailing separator is then handed to removeLastTwoIfEndsWith.
                        valueName += " ${value.name}${if (ProductUtils.isArabicLocale()) "،" else ","}"
                    }
                    // An option with no checked values produces no entry at all.
                    if (ids.isNotEmpty())
                        list.add(
                            SelectedOption(
                                id = it.id!!,
                                value = ids,
                                name = it.name,
                                valueName = valueName.removeLastTwoIfEndsWith(
                                    if (ProductUtils.isArabicLocale()) "،" else ","
                                ),
                                isOutOfStock = false
                            )
                        )
                }

                // Reports the display values written by setLocation (latitude, then longitude)
                // with the address text from inputField as valueName.
                FieldsType.Map -> {
                    val ids = mutableListOf<String>()
                    it.inputValues?.forEach { value ->
                        value.displayValue?.let { it1 -> ids.add(it1) }
                    }

                    if (ids.isNotEmpty())
                        list.add(
                            SelectedOption(
                                id = it.id,
                                value = ids,
                                name = it.name,
                                valueName = it.inputField,
                                isOutOfStock = false,
                                isLocationOption = true
                            )
                        )
                }

                // valueName is the last path segment of each URL; for example "/a/b/doc.pdf" gives
                // "doc.pdf".
                FieldsType.File -> {
                    if (it.imagesUrl?.isNotEmpty() == true) {
                        it.imagesUrl!!.forEach { url ->
                            SelectedOption(
                                id = it.id!!,
                                value = url.url,
                                name = it.name,
                                valueName = File(url.url ?: "").name,
                                isOutOfStock = false,
                                isAttachedFile = true
                            ).let { selected -> if (!list.contains(selected)) list.add(selected) }
                        }

                    }
                }

                // The color string from setColor is sent both as value and as valueName.
                FieldsType.ColorPicker -> {
                    if (it.inputField.isNotEmpty())
                        list.add(
                            SelectedOption(
                                id = it.id!!,
                                value = it.inputField,
                                isColorPicker = true,
                                name = it.name,
                                valueName = it.inputField,
                                isOutOfStock = false
                            )
                        )
                }

                else -> {
                    // Radio-like options end with a single entry per option id: each further input
                    // value overwrites the found entry's value, and valueName keeps the names
                    // joined with no separator. Example: inputs "S" then "M" give value = id of M
                    // and valueName "SM".
                    if (!it.inputValues.isNullOrEmpty()) {
                        var valueName = ""
                        it.inputValues?.forEach { value ->
                            valueName += value.name
                            list.find { selected: SelectedOption ->
                                selected.id == it.id
                            }?.apply {
                                this.value = value.id!!
                                // Color options show the value's displayValue instead of the
                                // joined names, and their name goes to displayName.
                                this.valueName = if (it.displayType == ProductOption.DisplayType.Color)
                                    value.displayValue
                                else
                                    valueName
                                isOutOfStock = value.isOutOfStock ?: false
                                isRadioColor = it.displayType == ProductOption.DisplayType.Color
                                hasImage = it.displayType == ProductOption.DisplayType.Image
                                displayName = when (it.displayType) {
                                    ProductOption.DisplayType.Image -> value.image
                                    ProductOption.DisplayType.Color -> value.name
                                    else -> null
                                }
                            } ?: list.add(
                                SelectedOption(
                                    id = it.id!!,
                                    value = value.id!!,
                                    name = it.name,
                                    valueName = when (it.displayType) {
                                        ProductOption.DisplayType.Color -> value.displayValue
                                        else -> valueName
                                    },
                                    isOutOfStock = value.isOutOfStock ?: false,
                                    isRadioColor = it.displayType == ProductOption.DisplayType.Color,
                                    hasImage = it.displayType == ProductOption.DisplayType.Image,
                                    displayName = when (it.displayType) {
                                        ProductOption.DisplayType.Image -> value.image
                                        ProductOption.DisplayType.Color -> value.name
                                        else -> null
                                    }
                                )
                            )
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Read from the adapter's product, which setProductQuantity writes and setProductData copies
     * from the incoming product.
     */
    internal val quantity: Int
        get() = adapter.product.selectedProductQuantity

    /**
     * Stores the quantity and immediately recomputes and reports the totals.
     */
    fun setProductQuantity(quantity: Int) {
        adapter.product.selectedProductQuantity = quantity
        updateTotalCost()
    }

    /**
     * Passes onTotalCostChange three strings: the total with the store's price-as-dash setting
     * applied, the same total with the dash forced off, and the regular total based on
     * regularPrice. Because of the safe call, nothing is computed when the callback is null. It
     * reads the lateinit product, so it needs setProductData to have run.
     */
    fun updateTotalCost() {

        onTotalCostChange?.invoke(
            OptionSelectionHelper.calculateTotal(
                isSubmitted = product.customizedSkuQuantity,
                isEnabled = product.availableQuantity,
                lang = adapter.selectedText,
                options = this.options,
                types = this.adapter.selectedOptions,
                qty = this.adapter.product.selectedProductQuantity,
                total = this.adapter.totalPrice,
                isPriceShownAsDashString = settingsManager.isPriceShownAsDash,
                unlimitedQuantity = product.unlimitedQuantity,
                invoked = null
            ),
            OptionSelectionHelper.calculateTotal(
                isSubmitted = product.customizedSkuQuantity,
                isEnabled = product.availableQuantity,
                lang = adapter.selectedText,
                options = this.options,
                types = this.adapter.selectedOptions,
                qty = this.adapter.product.selectedProductQuantity,
                total = this.adapter.totalPrice,
                isPriceShownAsDashString = false,
                unlimitedQuantity = product.unlimitedQuantity,
                invoked = null
            ),
            OptionSelectionHelper.calculateRegularTotal(
                lang = adapter.selectedText,
                options = this.options,
                types = this.adapter.selectedOptions,
                qty = this.adapter.product.selectedProductQuantity,
                regularTotal = product.regularPrice
            )
        )
    }

    /**
     * Replaces the option's images with the single given image and redraws that row.
     */
    fun setOptionImage(url: ImageModel, optionId: Long) {
        val position = options.indexOfFirst {
            it.id == optionId
        }
        if (position != -1) {
            options[position].imagesUrl?.clear()
            options[position].imagesUrl?.add(url)
            // Adapter rows are offset by one when showProductInfo is set; for example option index
            // 2 becomes position 3.
            adapter.notifyItemChanged(position + if (adapter.showProductInfo) 1 else 0)
        }
    }

    /**
     * Clears both the images and inputField, so the selection and its displayed file name reset
     * together.
     */
    fun clearOptionImages(optionId: Long) {
        val position = options.indexOfFirst {
            it.id == optionId
        }
        if (position != -1) {
            options[position].imagesUrl?.clear()
            options[position].inputField = ""
            adapter.notifyItemChanged(position + if (adapter.showProductInfo) 1 else 0)
        }
    }

    /**
     * Redraws only adapter position DEFAULT_POSITION.
     */
    fun setMaxQuantity(maxQty: Int?) {
        adapter.notifyItemChanged(DEFAULT_POSITION)
    }

    /**
     * Rewires the adapter, rebuilds both option lists and restores selections, then redraws
     * everything and reports totals. If the product has no option list, only the callbacks and
     * settings are rewired: lists, redraw and totals are left as before.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setProductData(
        argProduct: BaseProduct,
        showProductInfo: Boolean,
        fromProductDetails: Boolean,
        useCompactRadio: Boolean
    ) {
        this.fromProductDetails = fromProductDetails
        this.product = argProduct
        adapter.onValidate = availableQuantity
        adapter.onSummaryChanged = onTotalCostChange
        adapter.onItemsChanged = onUploadImageClick
        // Both pickers just redraw the row at the position they report.
        adapter.optionPicker = { position, _ ->
            adapter.notifyItemChanged(position)
        }
        adapter.onPriceChanged = onSetLocationClick
        adapter.onOptionClick = onUploadFileClick
        adapter.valuePicker = { position, _ ->
            adapter.notifyItemChanged(position)
        }
        adapter.onValueClick = onSelectColorClick
        adapter.isSubmitted = settingsManager.isPriceShownAsDash
        adapter.availabilityNotify = settingsManager.availabilityNotify
        adapter.isEnabled = this.fromProductDetails
        val clonedOptions = arrayListOf<ProductOption>()
        val listOfOptions = argProduct.options
        if (listOfOptions != null) {
            this.allOptions.clear()
            this.allOptions.addAll(listOfOptions.filterNotNull())
            this.options.clear()
            // Only always-visible options not named "splitter" reach options; conditional ones
            // remain only in allOptions.
            val copiedOptions = argProduct.copyOption(allOptions)
            this.options.addAll(copiedOptions.filter {
                it.hasVisibilityCondition() == ProductOption.HasConditionEnum.Always &&
                        it.name != "splitter"
            })
            // Must run after options is filled, because it walks options to fill availableValues
            // for digital-code values.
            setOptionValueAvailableCountries(argProduct.skus)
            adapter.useCompactRadio = useCompactRadio
            adapter.selectedOptions = argProduct.skus
            adapter.product = argProduct
            adapter.product.selectedProductQuantity = argProduct.selectedProductQuantity
            adapter.selectedText = userCurrencySymbol
            // On product details the total is the sale price when on sale, otherwise the price.
            // Elsewhere a discount special price is tried before the price. A missing amount
            // becomes 0.0.
            adapter.totalPrice = if (fromProductDetails) {
                if (argProduct.isOnSale == true) argProduct.salePrice ?: 0.0 else argProduct.price
                    ?: 0.0
            } else {
                if (argProduct.isOnSale == true) argProduct.salePrice ?: 0.0
                else argProduct.discountDetails?.specialPrice?.amount
                    ?: argProduct.price ?: 0.0
            }
            val cachedSelectedOptions = argProduct.cachedSelectedOptions
            val skus = argProduct.skus
            // nothing cached yet: preselect from the product's selected options and the first sku in stock
            if (cachedSelectedOptions?.isEmpty() == true && skus?.isEmpty() == false) {
                // Runs first so the digital option's country condition is set before setSkusList
                // reads it.
                restoreSelectedOptions(argProduct, true)
                setSkusList(argProduct.skus)
            } else {
                // Stored ids may arrive as Doubles. Formatting with Locale.US and an all-# pattern
                // gives plain ASCII digits with no grouping or fraction, so 12.0 becomes "12" and
                // then 12L.
                val format = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
                format.applyPattern("############")
                cachedSelectedOptions?.forEach { clonedOption ->

                    val matchedOption = allOptions.firstOrNull { option ->
                        option.id == clonedOption.id
                    }

                    val fieldType = FieldsType.fromValue(
                        matchedOption?.type,
                        includeTextArray = this.fromProductDetails.not()
                    )

                    //Radio Field Type
                    if (fieldType == FieldsType.Radio) {
                        if (matchedOption?.displayType == ProductOption.DisplayType.DigitalCodeValue) {
                            clonedOption.value?.let {
                                val selectedOptionValue =
                                    format.format(it).toLong()

                                val valueOption = matchedOption?.optionValues?.firstOrNull { value ->
                                    value.id == selectedOptionValue
                                }

                                valueOption?.apply {
                                    isSelected = true
                                    // A value is added only if absent, so replaying the same cache
                                    // twice does not duplicate it; a null inputValues list takes
                                    // nothing.
                                    if (matchedOption?.inputValues?.contains(
                                            valueOption
                                        ) == false ||
                                        matchedOption?.inputValues?.isNullOrEmpty() == true
                                    ) {
                                        matchedOption?.inputValues?.add(this)
                                    }
                                }
                            }
                        } else {
                            clonedOption.value?.let {
                                val selectedOptionValue =
                                    format.format(it).toLong()
                                val valueOption = matchedOption?.optionValues?.firstOrNull { value ->
                                    value.id == selectedOptionValue
                                }
                                valueOption?.apply {
                                    isSelected = true
                                    if (matchedOption?.inputValues?.contains(
                                            this
                                        ) == false ||
                                        matchedOption?.inputValues?.isNullOrEmpty() == true
                                    ) {
                                        matchedOption?.inputValues?.add(this)
                                    }
                                }
                            }
                        }

                    } else if (fieldType == FieldsType.Checkbox) {
                        (clonedOption.value as? java.util.ArrayList<*>)?.let {
                            it.forEach { v ->
                                val selectedOptionValue =
                                    format.format(v).toLong()
                                val valueOption =
                                    matchedOption?.optionValues?.firstOrNull { value ->
                                        value.id == selectedOptionValue
                                    }
                                valueOption?.apply {
                                    isSelected = true
                                    if (matchedOption?.inputValues?.contains(
                                            this
                                        ) == false
                                    ) {
                                        matchedOption?.inputValues?.add(this)
                                    }
                                }
                            }
                        }

                    } else if (fieldType == FieldsType.Image) {
                        // The stored value is kept as its string form as the image URL.
                        matchedOption?.imagesUrl?.add(
                            ImageModel(
                                url = clonedOption.value.toString()
                            )
                        )

                    } else if (fieldType == FieldsType.File) {
                        matchedOption?.imagesUrl?.add(
                            ImageModel(
                                url = clonedOption.value.toString()
                            )
                        )
                        // The cached value may print as a list, such as "[/x/y.pdf]"; stripping
                        // the brackets leaves "/x/y.pdf", whose name "y.pdf" is shown.
                        matchedOption?.inputField =
                            File("${clonedOption.value}".removePrefix("[").removeSuffix("]")).name

                    } else if (fieldType == FieldsType.Map) {
                        // Expects a list of strings, each becoming a display value like those
                        // setLocation writes; the contains check avoids duplicates.
                        if ((clonedOption.value as ArrayList<String>).isNotEmpty()) {
                            (clonedOption.value as ArrayList<String>).forEach { url ->

                                val valueOption = ProductOption.OptionValue(displayValue = url)

                                matchedOption?.inputValues?.apply {
                                    if (!contains(valueOption)) {
                                        this.add(valueOption)
                                    }
                                }
                            }
                        }
                        // The address falls back to the string form of the value when no valueName
                        // was cached.
                        matchedOption?.inputField = clonedOption.valueName ?: "${clonedOption.value}"

                    } else if (fieldType == FieldsType.ColorPicker) {
                        // An empty color string leaves inputField unchanged.
                        if ((clonedOption.value as String).isNotEmpty()) matchedOption?.inputField =
                            clonedOption.value.toString()
                    } else if (fieldType == FieldsType.Date) matchedOption?.inputField =
                        "${clonedOption.value}" else if (fieldType == FieldsType.Datetime) matchedOption?.inputField =
                        "${clonedOption.value}" else if (fieldType == FieldsType.Time) matchedOption?.inputField =
                        "${clonedOption.value}" else if (fieldType == FieldsType.Text) matchedOption?.inputField =
                        "${clonedOption.value}" else if (fieldType == FieldsType.Textarea) matchedOption?.inputField =
                        "${clonedOption.value}" else if (fieldType == FieldsType.Number) matchedOption?.inputField =
                        "${clonedOption.value}"
                    // Cached entries whose id matches no option are dropped.
                    if (matchedOption != null) {
                        clonedOptions.add(matchedOption)
                    }
                }

                // Restored options replace the entries with the same id in options; restored
                // options that are not visible there are ignored.
                clonedOptions.forEach { itOption ->

                    this.options.indexOfFirst {
                        it.id == itOption.id
                    }.let { indexOption ->
                        if (indexOption != -1 && indexOption >= DEFAULT_POSITION &&
                            indexOption < this.options.size
                        ) {
                            this.options[indexOption] = itOption
                        }
                    }
                }
                // Uses the cache to make the digital option visible and set its country condition.
                restoreSelectedOptions(argProduct, false)
                // Condition handling runs only on this branch, after restored values are in
                // options, with allOptions as the source of conditional options.
                OptionSelectionHelper.setCondition(
                    adapter,
                    isOnUnion = OptionSelectionHelper.hasUnionCondition(
                        options = this.options
                    ),
                    mapOptions = OptionSelectionHelper.getConditionalOptions(
                        modifiedOptions = this.options,
                        originOptions = this.allOptions
                    ),
                    options = this.options
                )
            }

            // Set before the full refresh because every set* method derives its row offset from
            // this flag.
            adapter.showProductInfo = showProductInfo
            adapter.notifyDataSetChanged()
            updateTotalCost()
        }
    }

    /**
     * Takes the product's selected options when fromSelectedOption is true, otherwise its cached
     * ones; a null or empty list does nothing. Otherwise it makes the first DigitalCodeValue
     * option always visible and stores the id chosen for the first Country option as its condition
     * value.
     */
    fun restoreSelectedOptions(
        product: BaseProduct,
        fromSelectedOption:
        Boolean
    ) {
        (if (fromSelectedOption) product.selectedOptions
        else product.cachedSelectedOptions)?.takeIf {
            it.isNotEmpty()
        }?.run {
            val countryOption = options.firstOrNull {
                it.displayType == ProductOption.DisplayType.Country
            }
            val digitalCodeOption = options.firstOrNull {
                it.displayType == ProductOption.DisplayType.DigitalCodeValue
            }
            digitalCodeOption?.apply {
                setVisibilityCondition(ProductOption.HasConditionEnum.Always)
                val selectedCountryValueId = this@run.find {
                    it.id == countryOption?.id
                }?.value
                selectedCountryValueId?.let {
                    // Numbers may come in as Double; 3.0 becomes 3, and any other type clears the
                    // value to null.
                    this.visibilityCondition?.value = when (selectedCountryValueId) {
                        is Double -> selectedCountryValueId.toLong()
                        is Long -> selectedCountryValueId
                        else -> null
                    }
                }
            }
        }
    }

    /**
     * The file name and the uploaded image are applied independently, so either can be null
     * without affecting the other.
     */
    fun setUploadedFile(
        path: File?,
        imageUploaded: ImageModel?,
        optionId: Long
    ) {
        val optionIndex = options.indexOfFirst {
            it.id == optionId
        }
        if (optionIndex != -1) {
            path?.let { options[optionIndex].inputField = path.name }
            imageUploaded?.let {
                options[optionIndex].imagesUrl?.clear()
                options[optionIndex].imagesUrl?.add(imageUploaded)
            }

            adapter.notifyItemChanged(optionIndex + if (adapter.showProductInfo) 1 else 0)
        }
    }

    /**
     * Replaces the option's inputs with exactly two display values taken from the first and last
     * array elements. Example: [24.7, 46.6] gives "24.7" and "46.6". An empty array makes first()
     * throw.
     */
    fun setLocation(
        theLatLng: DoubleArray,
        theAddress: String?,
        optionId: Long?
    ) {

        val optionIndex = options.indexOfFirst {
            it.id == optionId
        }
        if (optionIndex != -1) {
            options[optionIndex].inputValues?.clear()
            options[optionIndex].inputValues?.add(ProductOption.OptionValue(displayValue = "${theLatLng.first()}"))
            options[optionIndex].inputValues?.add(ProductOption.OptionValue(displayValue = "${theLatLng.last()}"))

            // A null address keeps the previous address text.
            theAddress?.let {
                options[optionIndex].inputField = theAddress
            }

            adapter.notifyItemChanged(optionIndex + if (adapter.showProductInfo) 1 else 0)
        }
    }

    fun setColor(selectedColor: String?, theOptionId: Long?) {
        val optionIndex = options.indexOfFirst {
            it.id == theOptionId
        }
        if (optionIndex != -1) {
            // A null color is stored as "#000000".
            options[optionIndex].inputField = selectedColor ?: "#000000"
            adapter.notifyItemChanged(optionIndex + if (adapter.showProductInfo) 1 else 0)
        }
    }

    fun setUploadProgress2(progress: Int, optionId: Long) {
        val optionIndex = options.indexOfFirst {
            it.id == optionId
        }
        if (optionIndex != -1) {
            // The row reads uploadProgress when it is redrawn by the notify below.
            options[optionIndex].uploadProgress = progress
            adapter.notifyItemChanged(optionIndex + if (adapter.showProductInfo) 1 else 0)
        }
    }

    /**
     * Runs after the property initializers above, so the adapter already exists when the
     * RecyclerView is bound to it.
     */
    init {
        val binding = OptionsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        binding.recyclerView.let { rView ->
            rView.adapter = adapter
            // The same 8dp spacing is applied on all four sides of each item.
            val spacing = 8f.dpToPx
            rView.addItemDecoration(
                SpacingItemDecoration(
                    startSpacing = spacing,
                    endSpacing = spacing,
                    topSpacing = spacing,
                    bottomSpacing = spacing
                )
            )
        }

    }
}
