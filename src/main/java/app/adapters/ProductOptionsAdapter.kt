/*
 * Lists a product's options in a RecyclerView, picking a row layout from each option's type string
 * and reporting every change of choice through onSelectionChanged as a list of SelectedOption. The
 * bulk updateSelectedOption fills the rows, and until it runs the list is empty. Binding then
 * wires each row's callbacks to the single-option updateSelectedOption, which reads the option's
 * cartItemId by position. selectedOptions holds the choices already known and is read while
 * binding, and selectedCheckboxIds collects checkbox value ids for all checkbox rows of the
 * adapter.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CartMultiCallback
import app.flows.DateCallback
import app.productoption.OptionValuesViewHolder
import app.productoption.TextOptionViewHolder
import app.productoptions.CheckBoxOptionsViewHolder
import app.productoptions.ProductOptionViewHolder
import app.ui.binding.AbstractRecyclerTitleBinding as LayoutTitleBinding
import app.ui.binding.ListSectionBinding2
import app.ui.binding.TextOptionBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption

class ProductOptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows and the positions passed to every callback index into this list.
     */
    val productOptions = ArrayList<ProductOption>()
    /**
     * Replaced by reference in the bulk update rather than copied, so it is the caller's own list
     * object.
     */
    var selectedOptions = ArrayList<SelectedOption>()
    var languageWords: LanguageWords = LanguageWords()
    var userCurrencySymbol: String = ""
    var onSelectionChanged: CartMultiCallback? = null
    /**
     * One list shared by every checkbox row; this adapter never clears it, so ids stay until an
     * uncheck removes them.
     */
    val selectedCheckboxIds = ArrayList<Long>()
    var dateChangeListener: DateCallback? = null

    override fun getItemCount(): Int = productOptions.size

    /**
     * Falls back to the position when the option has no id, e.g. position 3 gives 3L.
     */
    override fun getItemId(position: Int): Long = productOptions[position].id ?: position.toLong()

    /**
     * "textarea" maps to Text like "text"; any other string, or a null type, falls through to
     * Files.
     */
    override fun getItemViewType(position: Int): Int = when (productOptions[position].type) {
        "text", "textarea" -> OptionType.Text.ordinal
        "radio" -> OptionType.Radio.ordinal
        "checkbox" -> OptionType.Checkbox.ordinal
        "number" -> OptionType.Number.ordinal
        else -> OptionType.Files.ordinal
    }
    /** Shows [productOptions] with [selectedOptions] marked, in [languageWords] and [userCurrencySymbol]. */
    fun updateSelectedOption(
        productOptions: ArrayList<ProductOption>,
        selectedOptions: ArrayList<SelectedOption>,
        languageWords: LanguageWords,
        userCurrencySymbol: String
    ) {
        // Copies into the adapter's own list, so later changes to the caller's list do not change
        // the rows.
        this.productOptions.clear()
        this.productOptions.addAll(productOptions)
        this.selectedOptions = selectedOptions
        this.languageWords = languageWords
        this.userCurrencySymbol = userCurrencySymbol
        // Rebinds every row, so each Files row reports its selection again during this pass.
        notifyDataSetChanged()
    }

    fun updateSelectedOption(
        option: ProductOption?,
        positionOfOption: Int,
        selectedSubOption: Any?,
        subOptionName: String,
        isChecked: Boolean
    ) {
        // Sends the cartItemId of the row at positionOfOption (0 when null) with a fixed "" and 1;
        // the last argument is the new selection: one SelectedOption when isChecked, otherwise an
        // empty list.
        onSelectionChanged?.invoke(
            productOptions[positionOfOption].cartItemId ?: 0L,
            "",
            1,
            if (isChecked) {
                // value takes selectedSubOption when given, else the name: checkbox rows pass
                // their id list, text rows pass null so the typed text becomes the value; required
                // is false when option or its flag is null.
                arrayListOf(
                    SelectedOption(
                        id = option?.id,
                        value = selectedSubOption ?: subOptionName,
                        optionName = option?.name,
                        optionValue = subOptionName,
                        false,
                        productOption = SelectedOption.ProdOption(OptionType.entries[getItemViewType(positionOfOption)].value),
                        required = option?.required == true
                    )
                )
            } else {
                // An empty list reports that the option now has no selection, e.g. a text field
                // was cleared.
                arrayListOf()
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is an ordinal produced by getItemViewType, so it indexes straight into the enum
        // entries.
        return when (OptionType.entries[viewType]) {
            OptionType.Text,
            OptionType.TextArea,
            OptionType.Number,
            -> {

                val binding = TextOptionBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
                TextOptionViewHolder(binding)
            }

            OptionType.Radio -> {
                val binding = LayoutTitleBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
                ProductOptionViewHolder(binding)
            }

            OptionType.Checkbox -> {
                val binding = LayoutTitleBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
                CheckBoxOptionsViewHolder(binding)
            }

            OptionType.Files -> {
                val binding = ListSectionBinding2.inflate(
                    LayoutInflater.from(parent.context)
                )
                OptionValuesViewHolder(binding)
            }

        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (OptionType.entries[getItemViewType(position)]) {

            OptionType.Radio -> {
                (holder as? ProductOptionViewHolder)?.let { viewHolder ->
                    val option = productOptions[position]
                    // A new updater is built on every bind, so a recycled holder always points at
                    // its current row and position.
                    viewHolder.onSectionChange = OptionValueUpdater(
                        option = option,
                        owner = this@ProductOptionsAdapter,
                        index = position
                    )
                    viewHolder.bind(
                        option,
                        false,
                        userCurrencySymbol,
                        languageWords
                    )
                }
            }

            OptionType.Checkbox -> {
                (holder as? CheckBoxOptionsViewHolder)?.let { viewHolder ->
                    val option = productOptions[position]
                    // Collect the ids already chosen in previously selected checkbox options
                    selectedOptions.forEach {
                        // Checkbox values are read as lists of Double, e.g. 12.0 becomes 12L; a
                        // value that is not an ArrayList throws ClassCastException.
                        if (it.productOption?.type == "checkbox") {
                            (it.value as ArrayList<Double>).forEach { id ->
                                if (!selectedCheckboxIds.contains(id.toLong())) {
                                    // Skipping ids already present keeps the list free of
                                    // duplicates, so a single remove on uncheck drops an id
                                    // entirely.
                                    selectedCheckboxIds.add(id.toLong())
                                }
                            }
                        }
                    }

                    // Checking adds the value's id and unchecking removes it. The whole id list
                    // is then always sent with isChecked true, so an emptied list is still
                    // reported.
                    viewHolder.onSectionChange = SubOptionChangeListener { name, isChecked ->
                        // The value is found by its name; a value with a null id is tracked as 0.
                        val valueId = option.optionValues?.find { it.name.orEmpty() == name }?.id ?: 0L
                        // E.g. with [4], checking value 7 gives [4, 7]; unchecking 4 then gives
                        // [7].
                        if (isChecked) {
                            if (!selectedCheckboxIds.contains(valueId)) {
                                selectedCheckboxIds.add(valueId)
                            }
                        } else {
                            selectedCheckboxIds.remove(valueId)
                        }
                        // The live list is passed, not a copy, so the SelectedOption sent holds
                        // the same list that later clicks keep changing.
                        updateSelectedOption(
                            option,
                            position,
                            selectedCheckboxIds,
                            subOptionName = if (option.name.isNullOrBlank())
                                name else (option.name + "${OptionCombiner}$name"),
                            true
                        )
                    }
                    // Same handling as onSectionChange, for the holder's other change callback.
                    viewHolder.onCheckedChange = CheckChangeListener { name, isChecked ->
                        val valueId = option.optionValues?.find { it.name.orEmpty() == name }?.id ?: 0L
                        if (isChecked) {
                            if (!selectedCheckboxIds.contains(valueId)) {
                                selectedCheckboxIds.add(valueId)
                            }
                        } else {
                            selectedCheckboxIds.remove(valueId)
                        }
                        updateSelectedOption(
                            option,
                            position,
                            selectedCheckboxIds,
                            subOptionName = if (option.name.isNullOrBlank())
                                name else (option.name + "${OptionCombiner}$name"),
                            true
                        )
                    }
                    viewHolder.bind(
                        option,
                        false,
                        userCurrencySymbol,
                        languageWords
                    )
                }
            }


            OptionType.Number,
            OptionType.Text,
            OptionType.TextArea,
            -> {
                (holder as? TextOptionViewHolder)?.let { viewHolder ->
                    val option = productOptions[position]
                    // The listener is replaced only after bind, so during bind a recycled holder
                    // still carries the listener from its previous row.
                    viewHolder.bind(option, selectedOptions, languageWords)
                    // hasValue becomes isChecked, so when it is false an empty selection is sent
                    // for this option.
                    viewHolder.onValueChange = SubOptionChangeListener { text, hasValue ->
                        updateSelectedOption(option, position, null, text, hasValue)
                    }
                }
            }
            OptionType.Files -> {
                (holder as? OptionValuesViewHolder)?.let {viewHolder ->
                    viewHolder.bind(productOptions[position], selectedOptions, languageWords, userCurrencySymbol)
                    // Passed through as is; null when no listener was set on the adapter.
                    viewHolder.listener = dateChangeListener
                    // Runs on every bind, not just on user action; the value is the stored
                    // selection whose id matches this option, or "" when none matches, since
                    // subOptionName is empty.
                    updateSelectedOption(
                        option = productOptions[position],
                        positionOfOption = position,
                        selectedSubOption = selectedOptions.firstOrNull { it.id == productOptions[position].id }?.value,
                        subOptionName = "",
                        isChecked = true
                    )
                }
            }
        }
    }

}
