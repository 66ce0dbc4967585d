/*
 * A three-argument counterpart of OptionValueCallback that also picks its behaviour by kind and
 * casts the untyped arguments. Kind 0 reselects a clicked value under the option that contains it
 * and then refreshes the summary. Kind 1 forwards to owner.onValidate, and any other kind forwards
 * to owner.onPriceChanged.
 */
package app.product.options

import com.elmerio.models.ProductOption
import app.util4.OptionSelectionHelper

class OptionValueTripleCallback(val owner: ProductOptionsAdapter, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val clickedValue = p0 as ProductOption.OptionValue
            val parentOption = p1 as ProductOption.OptionValue
            // The flag is only checked for type and never used, so a null or non-Boolean third
            // argument throws.
            p2 as Boolean
            run {
                val options = owner.options
                val correctParentIdx = options.indexOfFirst { option ->
                    option.optionValues?.any { childValue ->
                        childValue == clickedValue
                    } == true
                }
                OptionSelectionHelper.selectOptionAt(correctParentIdx, owner, clickedValue, options, owner.serverOptions, holdOther = false)
                owner.updateSummary()
            }
            Unit
        }
        1 -> {
            val checked = p0 as Boolean?
            val n = p1 as Long?
            val number = p2 as Int?
            run {
                // Unit when a listener is set, null otherwise
                owner.onValidate?.let { listener ->
                    listener.invoke(checked, n, number)
                    Unit
                }
            }
        }
        else -> {
            val parentIndex = p0 as Long?
            val input = p1 as String?
            val isEditMenu = p2 as Boolean
            owner.onPriceChanged?.invoke(parentIndex, input, isEditMenu)
            Unit
        }
    }
}
