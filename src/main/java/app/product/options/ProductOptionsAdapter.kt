/*
 * Shows a product's configurable options in a RecyclerView, with an optional product header row at
 * position 0, and turns the user's choices into totals for the host screen. getItemViewType maps
 * each option to a FieldsType ordinal, onCreateViewHolder builds the matching view or holder, and
 * onBindViewHolder wires that view's listeners back into this adapter. Radio-style picks go
 * through selectOptionValue, which lets OptionSelectionHelper update options and serverOptions and
 * then calls updateSummary. Date, time and checkbox-section changes call updateSummary directly.
 * The public vars are read at bind or summary time, and setting them does not refresh the list by
 * itself.
 */
package app.product.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SimpleOfferViewHolder
import app.productoptions.CheckBoxOptionsViewHolder
import app.productoptions.DateOptionView
import app.productoptions.DateTimeOptionView
import app.productoptions.ImageUploadView
import app.productoptions.LoaderViewHolder
import app.productoptions.LocationMapViewHolder
import app.productoptions.OptionGroupView
import app.productoptions.OptionGroupWideView
import app.productoptions.OptionListView
import app.productoptions.OptionSelectViewHolder
import app.productoptions.OptionValueViewHolder
import app.productoptions.OptionValuesView
import app.productoptions.ProductOptionViewHolder
import app.productoptions.TextInputViewHolder
import app.productoptions.TimeOptionView
import app.ui.binding.AbstractQuantityBinding
import app.ui.binding.AbstractRecyclerTitleBinding
import app.ui.binding.EditTextFieldBaseBinding
import app.ui.binding.FileUploadBaseBinding
import app.ui.binding.LocationMapBaseBinding
import app.ui.binding.OptionValueBinding
import callbacks.OptionsCallback
import com.elmerio.models.BaseProduct
import com.elmerio.models.FieldsType
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import app.adapters.SimpleOfferViewHolder as EmptyViewHolder
import app.util4.OptionSelectionHelper

/**
 * Lists the product's options for selection, optionally under a product info header, and reports
 * validity and price through the callback properties. Both options and serverOptions are handed to
 * OptionSelectionHelper on every selection.
 */
class ProductOptionsAdapter(
    val options: ArrayList<ProductOption>,
    val serverOptions: ArrayList<ProductOption>,
    val languageWords: LanguageWords
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Base price given to both calculateTotal calls; the regular total is computed from
     * product.regularPrice instead.
     */
    var totalPrice: Double = 0.0
    /**
     * Passed to all three total calculations and may be null.
     */
    var selectedOptions: ArrayList<BaseProduct.Sku>? = null
    /**
     * The callback arguments are, in order, the total under isSubmitted (the store's dash
     * setting), the same total with the dash setting off, and the total from the regular price.
     */
    var onSummaryChanged: ((total: String?, totalWithoutDash: String?, regularTotal: String?) -> Unit?)? =
        null
    /** Whether the chosen sku can be ordered, its id and its stock. */
    var onValidate: ((isAvailable: Boolean?, skuId: Long?, stock: Int?) -> Unit?)? =
        null
    /** Upload an image for the option with this id. */
    var onItemsChanged: ((optionId: Long) -> Unit?)? = null
    /**
     * Called when an image is removed, with that row's adapter position and the argument the view
     * supplies.
     */
    var optionPicker: OptionsCallback? = null
    /** Pick a location for the option with this id, from its address, on the edit menu or not. */
    var onPriceChanged: ((optionId: Long?, address: String?, isEditMenu: Boolean?) -> Unit?)? =
        null
    /** Upload a file for the option with this id and values. */
    var onOptionClick: ((optionId: Long?, values: ArrayList<ProductOption.OptionValue>?) -> Unit?)? = null
    /** Pick a colour for the option with this id, starting from its colour. */
    var onValueClick: ((optionId: Long?, color: String?) -> Unit?)? = null
    var valuePicker: OptionsCallback? = null
    var availabilityNotify: BaseProduct.AvailabilityNotify? = null
    /**
     * Read both when creating and when binding Radio rows, so a holder only binds if this value is
     * unchanged since the holder was created.
     */
    var useCompactRadio = false
    /**
     * Only the first total calculation reads this, and null is passed through as it is.
     */
    var isSubmitted: Boolean? = false

    /**
     * Supplies the quantities and regularPrice for the totals, and is what the header row binds.
     */
    var product = BaseProduct()

    /**
     * Passed to the total calculations and to the Radio, DigitalCode and Checkbox binds.
     */
    var selectedText: String = ""

    /**
     * Adds one row at position 0 and shifts every option down by one in getItemCount,
     * getItemViewType and onBindViewHolder.
     */
    var showProductInfo = true

    /**
     * Given to most binds and, negated, to FieldsType.fromValue, so changing it can change row
     * types as well as enabled state.
     */
    var isEnabled = true

    /**
     * Finds the row whose optionValues holds selected, compared by equals. If no option holds it,
     * indexOfFirst gives -1 and that index still goes to the helper. The summary is recomputed
     * only after the helper has applied the choice, so the totals include it. Every bind path in
     * this adapter passes false for holdOther.
     */
    fun selectOptionValue(selected: ProductOption.OptionValue, holdOther: Boolean) {
        val itemIndex = options.indexOfFirst { it.optionValues?.contains(selected) == true }
        OptionSelectionHelper.selectOptionAt(
            itemIndex,
            this,
            selected,
            options,
            serverOptions,
            holdOther
        )
        updateSummary()
    }

    fun updateSummary() {
        // Because of the safe call, none of the three calculations runs when onSummaryChanged is
        // null, so the first call's notifyDataSetChanged hook cannot fire either. Only the first
        // call gets isSubmitted and that hook.
        onSummaryChanged?.invoke(
            OptionSelectionHelper.calculateTotal(
                product.customizedSkuQuantity,
                product.availableQuantity,
                selectedText,
                options,
                selectedOptions,
                product.selectedProductQuantity,
                totalPrice,
                isSubmitted,
                product.unlimitedQuantity,
                { notifyDataSetChanged() }
            ),
            // same check as if nothing had been submitted yet, without a callback
            OptionSelectionHelper.calculateTotal(
                product.customizedSkuQuantity,
                product.availableQuantity,
                selectedText,
                options,
                selectedOptions,
                product.selectedProductQuantity,
                totalPrice,
                false,
                product.unlimitedQuantity,
                null
            ),
            OptionSelectionHelper.calculateRegularTotal(
                selectedText,
                options,
                selectedOptions,
                product.selectedProductQuantity,
                product.regularPrice
            )
        )
    }

    /**
     * Example: three options give four rows with showProductInfo true and three rows with it
     * false.
     */
    override fun getItemCount(): Int {
        return options.size + if (showProductInfo) 1 else 0
    }

    override fun getItemId(position: Int): Long {
        // Indexes options with the adapter position as given, without the header offset used in
        // getItemViewType.
        return options[position].id ?: position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // With showProductInfo, position 0 is the product header and every option sits one
        // position later; for example, options[0] is shown at position 1.
        return if (position == 0 && showProductInfo) FieldsType.ProductInfo.ordinal
        else {
            val option = options[position - if (showProductInfo) 1 else 0]
            // Any result not listed below, including ProductInfo, falls to None, so only position
            // 0 can ever be the header row.
            when (FieldsType.fromValue(option.type, !isEnabled, option.displayType)) {
                FieldsType.Radio -> FieldsType.Radio.ordinal
                FieldsType.RadioColor -> FieldsType.RadioColor.ordinal
                FieldsType.RadioImage -> FieldsType.RadioImage.ordinal
                FieldsType.RadioCountry -> FieldsType.RadioCountry.ordinal
                FieldsType.DigitalCode -> FieldsType.DigitalCode.ordinal
                FieldsType.Image -> FieldsType.Image.ordinal
                FieldsType.Text -> FieldsType.Text.ordinal
                FieldsType.Textarea -> FieldsType.Textarea.ordinal
                FieldsType.Number -> FieldsType.Number.ordinal
                FieldsType.Checkbox -> FieldsType.Checkbox.ordinal
                FieldsType.Time -> FieldsType.Time.ordinal
                FieldsType.Datetime -> FieldsType.Datetime.ordinal
                FieldsType.Date -> FieldsType.Date.ordinal
                FieldsType.Map -> FieldsType.Map.ordinal
                FieldsType.File -> FieldsType.File.ordinal
                FieldsType.ColorPicker -> FieldsType.ColorPicker.ordinal
                else -> FieldsType.None.ordinal
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // The header's callback is set before bind, so bind can already use it. Returning early
        // keeps the header away from the options lookup below, where position 0 minus the offset
        // would be -1.
        if (viewType == FieldsType.ProductInfo.ordinal) {
            (holder as? OptionSelectViewHolder)?.adapter = OptionCallback(this, 0)
            (holder as? OptionSelectViewHolder)?.bind(product, isEnabled, languageWords)
            return
        }

        val option = options[position - if (showProductInfo) 1 else 0]

        // Listeners are reassigned on every bind, so a recycled view reports for the option it now
        // shows. Each branch casts with as? and binds nothing if the holder is not the expected
        // class.
        when (FieldsType.entries[getItemViewType(position)]) {
            FieldsType.Radio -> {
                // Radio has one view type in both modes, so the holder's class is fixed by
                // useCompactRadio at creation. A holder built under the other setting fails the
                // cast below and is left unbound.
                if (useCompactRadio) {
                    (holder.itemView as? OptionListView)?.apply {
                        onItemClick =
                            { value, _ ->
                                selectOptionValue(value, false)
                            }
                        update(option, this@ProductOptionsAdapter.isEnabled, selectedText)
                    }
                } else (holder as? ProductOptionViewHolder)?.apply {
                    onOptionSelected = { value, _, _ -> selectOptionValue(value, false) }
                    bind(option, isEnabled, selectedText, languageWords)
                }
            }

            FieldsType.RadioColor -> (holder.itemView as? OptionGroupView)?.apply {
                onItemClick = { value, _ ->
                    selectOptionValue(value, false)
                }
                bind(option, this@ProductOptionsAdapter.isEnabled)
            }

            FieldsType.RadioImage -> (holder.itemView as? OptionGroupWideView)?.apply {
                onItemClick = { value, _ -> selectOptionValue(value, false) }
                bind(option, this@ProductOptionsAdapter.isEnabled)
            }

            FieldsType.RadioCountry -> (holder.itemView as? OptionValuesView)?.apply {
                onItemClick = { value, _ -> selectOptionValue(value, false) }
                bind(option)
            }

            FieldsType.DigitalCode -> (holder.itemView as? OptionListView)?.apply {
                onItemClick = { value, _ -> selectOptionValue(value, false) }
                // show only the values that are available for the option's visibility condition
                val filteredOption = option.copy()
                // Only values whose availableValues contains the condition's value stay. For
                // example, with condition value X, a value listing X and Y is kept and one listing
                // only Y is dropped. filter builds a new list and sets it on the copy, so the list
                // held in options is not reassigned. With no optionValues, the copy gets null.
                filteredOption.optionValues = option.optionValues?.filter { optionValue ->
                    optionValue.availableValues?.contains(option.visibilityCondition?.value) == true
                }?.toCollection(ArrayList())
                update(filteredOption, this@ProductOptionsAdapter.isEnabled, selectedText)
            }

            FieldsType.Image -> (holder.itemView as? ImageUploadView)?.apply {
                // Upload goes to onItemsChanged with the option id; remove empties the option's
                // images and redraws its row.
                onUploadImageClick = { onItemsChanged?.invoke(it) }
                // position here is the adapter position, so with the header shown it is one more
                // than the option's index in options.
                onRemoveImageClick = { option.imagesUrl?.clear(); optionPicker?.invoke(position, it) }
                bind(option, languageWords)
            }

            FieldsType.Textarea, FieldsType.Number, FieldsType.Text -> (holder as? TextInputViewHolder)?.apply {
                // Input changes reach the adapter through this callback object. Unlike the date
                // and time branches, this branch makes no updateSummary call itself.
                touchListener = OptionValueCallback(this@ProductOptionsAdapter, 5)
                bind(option)
            }

            FieldsType.Date -> (holder.itemView as? DateOptionView)?.apply {
                // Stores the chosen text through the callback first, then recomputes the totals so
                // they see the new value.
                onSetDate = { text, optionId -> OptionValueCallback(this@ProductOptionsAdapter, 7).invoke(text, optionId); updateSummary() }
                setData(option)
            }

            FieldsType.Time -> (holder.itemView as? TimeOptionView)?.apply {
                // The view gets the adapter's languageWords before setData runs.
                languageWords = this@ProductOptionsAdapter.languageWords
                // Same order as the date branch: store the value, then update the summary.
                onSetTime = { text, optionId -> OptionValueCallback(this@ProductOptionsAdapter, 8).invoke(text, optionId); updateSummary() }
                setData(option)
            }

            FieldsType.Datetime -> (holder.itemView as? DateTimeOptionView)?.apply {
                // Same order as the date branch; the lambda's parameters are typed Any? here.
                onSetTime = { text: Any?, optionId: Any? -> OptionValueCallback(this@ProductOptionsAdapter, 9).invoke(text, optionId); updateSummary() }
                setData(option)
            }

            FieldsType.Checkbox -> (holder as? CheckBoxOptionsViewHolder)?.apply {
                // A section change only refreshes the totals, while a tick goes to the callback
                // with the value and its checked state.
                onSectionChange = {
                    updateSummary()
                }
                onCheckedChange = { value, checked ->
                    OptionValueCallback(this@ProductOptionsAdapter, 6).invoke(value, checked)
                }
                bind(option, isEnabled, selectedText, languageWords)
            }

            FieldsType.Map -> (holder as? LocationMapViewHolder)?.apply {
                adapter = OptionValueTripleCallback(this@ProductOptionsAdapter, 2)
                bind(option, languageWords)
            }

            FieldsType.File -> (holder as? LoaderViewHolder)?.apply {
                // Tapping the row reports the option's id and its full value list through
                // onOptionClick.
                callback = {
                    onOptionClick?.invoke(option.id, option.optionValues)
                }
                loaderAnimator = OptionCallback(this@ProductOptionsAdapter, 4)
                bind(option, languageWords)
            }

            FieldsType.ColorPicker -> (holder as? OptionValueViewHolder)?.apply {
                adapter = OptionValueCallback(this@ProductOptionsAdapter, 10)
                onBind(option)
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType always comes from getItemViewType, so it is a valid FieldsType ordinal. The
        // when has no else, so every FieldsType entry needs a branch here, and a new entry will
        // not compile until one is added.
        return when (FieldsType.entries[viewType]) {
            FieldsType.Radio -> {
                // Must match the casts in onBindViewHolder. Compact mode wraps an OptionListView
                // in SimpleOfferViewHolder, and the other mode uses ProductOptionViewHolder.
                if (useCompactRadio)
                    SimpleOfferViewHolder(OptionListView(parent.context))
                else
                    ProductOptionViewHolder(
                        AbstractRecyclerTitleBinding.inflate(
                            LayoutInflater.from(parent.context)
                        )
                    )
            }

            FieldsType.RadioColor -> {
                SimpleOfferViewHolder(OptionGroupView(parent.context))
            }

            FieldsType.RadioImage -> {
                SimpleOfferViewHolder(OptionGroupWideView(parent.context))
            }

            FieldsType.RadioCountry -> {
                SimpleOfferViewHolder(OptionValuesView(parent.context))
            }

            FieldsType.DigitalCode -> {
                SimpleOfferViewHolder(OptionListView(parent.context))
            }

            FieldsType.Image -> SimpleOfferViewHolder(ImageUploadView(parent.context))
            // Text, Textarea and Number share the same layout and holder class and differ only in
            // the number passed to TextInputViewHolder.
            FieldsType.Text -> {
                TextInputViewHolder(
                    EditTextFieldBaseBinding.inflate(
                        LayoutInflater.from(parent.context)
                    ),
                    6
                )
            }

            FieldsType.Textarea -> {
                TextInputViewHolder(
                    EditTextFieldBaseBinding.inflate(
                        LayoutInflater.from(parent.context)
                    ),
                    4
                )
            }

            FieldsType.Number -> {
                TextInputViewHolder(
                    EditTextFieldBaseBinding.inflate(
                        LayoutInflater.from(parent.context)
                    ),
                    2
                )
            }

            FieldsType.Checkbox -> {
                CheckBoxOptionsViewHolder(
                    AbstractRecyclerTitleBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }

            FieldsType.Time -> {
                SimpleOfferViewHolder(TimeOptionView(parent.context, 0))
            }

            FieldsType.Datetime -> {
                SimpleOfferViewHolder(DateTimeOptionView(parent.context))
            }

            FieldsType.Date -> {
                SimpleOfferViewHolder(DateOptionView(parent.context, 0))
            }

            FieldsType.Map -> {
                LocationMapViewHolder(
                    LocationMapBaseBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }

            FieldsType.File -> {
                LoaderViewHolder(
                    FileUploadBaseBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }

            FieldsType.ColorPicker -> {
                OptionValueViewHolder(
                    OptionValueBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }

            FieldsType.ProductInfo -> {
                OptionSelectViewHolder(
                    AbstractQuantityBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }

            // Rows whose type is unsupported get a blank View, and onBindViewHolder binds nothing
            // to them.
            FieldsType.None -> EmptyViewHolder(View(parent.context))
        }
    }


}
