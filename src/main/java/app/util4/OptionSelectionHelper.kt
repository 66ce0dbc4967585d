package app.util4

import app.product.options.OptionImageAdapter
import app.product.options.OptionValueAdapter
import app.product.options.ProductOptionsAdapter
import com.elmerio.models.BaseProduct
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption

/**
 * Selection and price rules of the product options list: choosing and unchoosing values, showing
 * the options whose visibility condition the choice meets, and the total of the chosen sku, values
 * and quantity.
 */
object OptionSelectionHelper {

    /**
     * Chooses a value of the option at optionPosition (-1, no option holds it, changes nothing).
     * Without holdOther the value replaces the option's earlier choice; with it the earlier choices
     * stay.
     */
    fun selectOptionAt(
        optionPosition: Int,
        adapter: ProductOptionsAdapter,
        option: ProductOption.OptionValue,
        options: ArrayList<ProductOption>,
        serverOptions: ArrayList<ProductOption>,
        holdOther: Boolean
    ) {
        val productOption = options.getOrNull(optionPosition) ?: return
        if (!holdOther) {
            productOption.optionValues?.forEach { it.isSelected = false }
            productOption.inputValues?.clear()
        }
        option.isSelected = true
        if (productOption.inputValues == null) productOption.inputValues = arrayListOf()
        if (productOption.inputValues?.contains(option) == false) productOption.inputValues?.add(option)
        refreshConditions(adapter, options, serverOptions)
    }

    /** Adds the value to the option's choices when shouldSelect is set, else takes it out. */
    fun applySelection(
        optionPosition: Int,
        adapter: ProductOptionsAdapter,
        option: ProductOption.OptionValue,
        options: ArrayList<ProductOption>,
        serverOptions: ArrayList<ProductOption>,
        shouldSelect: Boolean
    ) {
        val productOption = options.getOrNull(optionPosition) ?: return
        option.isSelected = shouldSelect
        if (productOption.inputValues == null) productOption.inputValues = arrayListOf()
        if (shouldSelect) {
            if (productOption.inputValues?.contains(option) == false) productOption.inputValues?.add(option)
        } else {
            productOption.inputValues?.remove(option)
        }
        refreshConditions(adapter, options, serverOptions)
    }

    /** Marks one value of a value list as its only choice (out-of-stock values only when clickable). */
    fun selectOption(
        adapter: OptionValueAdapter,
        optionPosition: Int,
        option: ProductOption.OptionValue,
        clickable: Boolean
    ) {
        if (option.isOutOfStock == true && !clickable) return
        adapter.items.forEach { it.isSelected = false }
        option.isSelected = true
        adapter.selectedValue = option
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    fun selectOption(
        adapter: OptionImageAdapter,
        optionPosition: Int,
        option: ProductOption.OptionValue,
        clickable: Boolean
    ) {
        if (option.isOutOfStock == true && !clickable) return
        adapter.items.forEach { it.isSelected = false }
        option.isSelected = true
        adapter.selectedValue = option
        adapter.onSelect?.invoke(option, optionPosition)
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    private fun refreshConditions(
        adapter: ProductOptionsAdapter,
        options: ArrayList<ProductOption>,
        serverOptions: ArrayList<ProductOption>
    ) {
        setCondition(
            adapter,
            isOnUnion = hasUnionCondition(options),
            mapOptions = getConditionalOptions(options, serverOptions),
            options = options
        )
    }

    /** A country option and a digital-code option stand together: the codes shown follow the country. */
    fun hasUnionCondition(options: List<ProductOption>): Boolean =
        options.any { it.displayType == ProductOption.DisplayType.Country } &&
                options.any { it.displayType == ProductOption.DisplayType.DigitalCodeValue }

    /** The options of originOptions shown only on a condition, by the id of the option they wait on. */
    fun getConditionalOptions(
        modifiedOptions: List<ProductOption>,
        originOptions: List<ProductOption>
    ): Map<Long, ArrayList<ProductOption>> {
        val map = LinkedHashMap<Long, ArrayList<ProductOption>>()
        originOptions.filter {
            it.hasVisibilityCondition() == ProductOption.HasConditionEnum.OnCondition &&
                    it.displayType != ProductOption.DisplayType.DigitalCodeValue
        }.forEach { conditional ->
            val parentId = conditional.visibilityCondition?.option ?: return@forEach
            // The instance already shown keeps what the buyer entered in it.
            val shown = modifiedOptions.firstOrNull { it.id == conditional.id } ?: conditional
            map.getOrPut(parentId) { arrayListOf() }.add(shown)
        }
        return map
    }

    /**
     * Shows each conditional option right after the option it waits on while that option holds
     * the awaited value, and takes it (with its choices) out otherwise. With a country and a
     * digital-code option, the chosen country becomes the codes' condition value.
     */
    fun setCondition(
        adapter: ProductOptionsAdapter,
        isOnUnion: Boolean,
        mapOptions: Map<Long, ArrayList<ProductOption>>,
        options: ArrayList<ProductOption>
    ) {
        if (isOnUnion) {
            val countryValue = options.firstOrNull { it.displayType == ProductOption.DisplayType.Country }
                ?.inputValues?.firstOrNull()?.id
            options.filter { it.displayType == ProductOption.DisplayType.DigitalCodeValue }.forEach { digital ->
                if (countryValue != null && digital.visibilityCondition?.value != countryValue) {
                    if (digital.visibilityCondition == null) digital.visibilityCondition = ProductOption.VisibilityCondition()
                    digital.visibilityCondition?.value = countryValue
                    digital.clearAllInputValues()
                }
            }
        }
        var changed = false
        mapOptions.forEach { (parentId, conditionals) ->
            conditionals.forEach { conditional ->
                val parent = options.firstOrNull { it.id == parentId }
                val met = parent != null && parent.inputValues?.any {
                    it.id == conditional.visibilityCondition?.value
                } == true
                val index = options.indexOfFirst { it.id == conditional.id }
                if (met && index == -1) {
                    val parentIndex = options.indexOf(parent)
                    var insertAt = parentIndex + 1
                    while (insertAt < options.size &&
                        options[insertAt].visibilityCondition?.option == parentId
                    ) insertAt++
                    options.add(insertAt, conditional)
                    changed = true
                } else if (!met && index != -1) {
                    options.removeAt(index).clearAllInputValues()
                    changed = true
                }
            }
        }
        if (changed || isOnUnion) adapter.notifyDataSetChanged()
    }

    /**
     * The formatted total of the chosen options: the price of the sku the choices make (or the
     * product's total), plus the prices of the chosen values the sku doesn't hold, times qty. With
     * skus and isPriceShownAsDashString, a choice that makes no sku reads "-". With
     * customizedSkuQuantity (isSubmitted) the values no in-stock sku holds are marked out of stock,
     * and invoked runs when a mark changed.
     */
    fun calculateTotal(
        isSubmitted: Boolean?,
        isEnabled: Int?,
        lang: String,
        options: List<ProductOption>,
        types: List<BaseProduct.Sku>?,
        qty: Int,
        total: Double,
        isPriceShownAsDashString: Boolean?,
        unlimitedQuantity: Boolean?,
        invoked: (() -> Unit)?
    ): String {
        val chosen = chosenValueIds(options)
        val sku = matchingSku(chosen, types)
        if (isSubmitted == true && !types.isNullOrEmpty()) {
            if (markOutOfStock(options, chosen, types)) invoked?.invoke()
        }
        if (isPriceShownAsDashString == true && !types.isNullOrEmpty() && sku == null) return "-"
        val base = sku?.let { it.salePrice ?: it.price } ?: total
        val amount = (base + extrasPrice(options, sku)) * qty
        return amount.formatCurrency(lang)
    }

    /** The same total from the regular price (the price before a sale). */
    fun calculateRegularTotal(
        lang: String,
        options: List<ProductOption>,
        types: List<BaseProduct.Sku>?,
        qty: Int,
        regularTotal: Double?
    ): String {
        val sku = matchingSku(chosenValueIds(options), types)
        val base = sku?.let { it.regularPrice ?: it.price } ?: regularTotal ?: 0.0
        return ((base + extrasPrice(options, sku)) * qty).formatCurrency(lang)
    }

    /**
     * Names the given choices from the product's options: the option's name and, for chosen
     * values, the values' names. A choice whose option the line doesn't carry stays as it is.
     */
    fun mergeSelectedOptions(
        selected: ArrayList<SelectedOption>,
        options: ArrayList<ProductOption?>
    ): ArrayList<SelectedOption> {
        val merged = ArrayList<SelectedOption>()
        selected.forEach { choice ->
            val option = options.firstOrNull { it?.id == choice.id }
            if (option == null) { merged.add(choice); return@forEach }
            choice.name = option.name
            val valueIds = when (val value = choice.value) {
                is Number -> listOf(value.toLong())
                is Collection<*> -> value.mapNotNull { (it as? Number)?.toLong() }
                else -> emptyList()
            }
            val names = option.optionValues?.filter { it.id in valueIds }?.mapNotNull { it.name }
            if (!names.isNullOrEmpty()) choice.valueName = names.joinToString(", ")
            merged.add(choice)
        }
        return merged
    }

    private fun chosenValueIds(options: List<ProductOption>): Set<Long> =
        options.flatMap { option -> option.inputValues.orEmpty().mapNotNull { it.id } }.toSet()

    /** The sku whose option values are all chosen. */
    private fun matchingSku(chosen: Set<Long>, skus: List<BaseProduct.Sku>?): BaseProduct.Sku? =
        skus?.firstOrNull { sku ->
            val related = sku.relatedOptions
            !related.isNullOrEmpty() && chosen.containsAll(related)
        }

    private fun extrasPrice(options: List<ProductOption>, sku: BaseProduct.Sku?): Double =
        options.sumOf { option ->
            option.inputValues.orEmpty()
                .filter { value -> sku?.relatedOptions?.contains(value.id) != true }
                .sumOf { it.price ?: 0.0 }
        }

    /** A value is out of stock when no sku in stock holds it with the other chosen values. */
    private fun markOutOfStock(
        options: List<ProductOption>,
        chosen: Set<Long>,
        skus: List<BaseProduct.Sku>
    ): Boolean {
        var changed = false
        options.forEach { option ->
            val otherChosen = chosen - option.inputValues.orEmpty().mapNotNull { it.id }.toSet()
            option.optionValues?.forEach { value ->
                val holders = skus.filter { it.relatedOptions?.contains(value.id) == true }
                if (holders.isEmpty()) return@forEach
                val inStock = holders.any { sku ->
                    (sku.unlimitedQuantity == true || (sku.stockQuantity ?: 0) > 0) &&
                            sku.relatedOptions.orEmpty().filter { it != value.id }.all { id ->
                                otherChosen.isEmpty() || id in otherChosen ||
                                        options.none { o -> o.optionValues?.any { it.id == id } == true && o.inputValues?.isNotEmpty() == true }
                            }
                }
                if (value.isOutOfStock != !inStock) {
                    value.isOutOfStock = !inStock
                    changed = true
                }
            }
        }
        return changed
    }
}
