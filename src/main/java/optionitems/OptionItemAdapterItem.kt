package optionitems

import com.elmerio.models.ProductOption

/** One option value of the option sheet's list and whether it is chosen. */
data class OptionItemAdapterItem(
    val item: ProductOption.OptionValue?,
    val isSelected: Boolean = false,
) {
    /** The value, under the name the list's comparisons read. */
    val optionValue: ProductOption.OptionValue? get() = item

    /** The value, under the name the selection handler's comparisons read. */
    val option: ProductOption.OptionValue? get() = item
}

/**
 * The value the single-selection mode keeps as chosen: the new choice, or the previous one when
 * the clicked value is not in the list.
 */
fun OptionItemAdapterItem(item: ProductOption.OptionValue?, previous: ProductOption.OptionValue): ProductOption.OptionValue =
    item ?: previous
