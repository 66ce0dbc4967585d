package optionitems

import com.elmerio.models.ProductOption

/** One option value of the option sheet's list and whether it is chosen. */
data class OptionItemAdapterItem(
    val item: ProductOption.OptionValue?,
    val isSelected: Boolean = false,
) {
    /** The value, under the name the list's comparisons read. */
    val optionValue: ProductOption.OptionValue? get() = item
}
