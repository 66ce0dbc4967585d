/*
 * Presents calls on ProductOptionsAdapter as a two-argument function whose behaviour is chosen by
 * kind. The arguments arrive untyped, and each branch casts them to the types it needs, throwing
 * if a caller passes other types. Kinds 0 to 4 and kind 6 change option selection, either through
 * owner.selectOptionValue or through OptionSelectionHelper followed by owner.updateSummary. Kinds
 * 5, 7, 8 and 9 store text on the matching option, and any other kind forwards to
 * owner.onValueClick. Every branch returns Unit.
 */
package app.product.options

import com.elmerio.models.ProductOption
import app.util4.OptionSelectionHelper

class OptionValueCallback(val owner: ProductOptionsAdapter, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> {
            val optionValue = p0 as ProductOption.OptionValue
            val parentOption = p1 as ProductOption.OptionValue
            // Kinds 0, 2 and 4 behave identically and pass holdOther false; kind 3 differs only by
            // passing holdOther true.
            owner.selectOptionValue(optionValue, holdOther = false)
            Unit
        }
        1 -> {
            val optionValue = p0 as ProductOption.OptionValue
            val parentOption = p1 as ProductOption.OptionValue
            run {
                val options = owner.options
                // The parent is found by comparing the value for equality against every option's
                // optionValues, not taken from p1. If nothing matches, the index is -1 and is
                // passed to the helper unchanged.
                val correctParentIdx = options.indexOfFirst { option ->
                    option.optionValues?.any { childValue ->
                        childValue == optionValue
                    } == true
                }
                OptionSelectionHelper.selectOptionAt(correctParentIdx, owner, optionValue, options, owner.serverOptions, holdOther = false)
                // Called once per click, after the helper has returned.
                owner.updateSummary()
            }
            Unit
        }
        2 -> {
            val optionValue = p0 as ProductOption.OptionValue
            val parentOption = p1 as ProductOption.OptionValue
            owner.selectOptionValue(optionValue, holdOther = false)
            Unit
        }
        3 -> {
            val optionValue = p0 as ProductOption.OptionValue
            val parentOption = p1 as ProductOption.OptionValue
            owner.selectOptionValue(optionValue, holdOther = true)
            Unit
        }
        4 -> {
            val optionValue = p0 as ProductOption.OptionValue
            val parentOption = p1 as ProductOption.OptionValue
            owner.selectOptionValue(optionValue, holdOther = false)
            Unit
        }
        5 -> {
            val inputField = p0 as String
            val parentOptionId = p1 as Long?
            run {
                // The option is matched by comparing its id with p1. If no option matches, every
                // option is left unchanged. Kinds 7, 8 and 9 repeat this branch exactly.
                owner.options.find { candidate -> candidate.id == parentOptionId }?.inputField = inputField
            }
            Unit
        }
        6 -> {
            val optionValue = p0 as ProductOption.OptionValue
            val checked = p1 as Boolean
            run {
                val options = owner.options
                val correctParentIdx = options.indexOfFirst { option ->
                    option.optionValues?.any { childValue ->
                        childValue == optionValue
                    } == true
                }
                // Unlike kind 1, this branch passes the checked flag from p1 to applySelection
                // instead of a holdOther value.
                OptionSelectionHelper.applySelection(correctParentIdx, owner, optionValue, options, owner.serverOptions, checked)
                owner.updateSummary()
            }
            Unit
        }
        7 -> {
            val inputField = p0 as String
            val parentOptionId = p1 as Long?
            run {
                owner.options.find { candidate -> candidate.id == parentOptionId }?.inputField = inputField
            }
            Unit
        }
        8 -> {
            val inputField = p0 as String
            val parentOptionId = p1 as Long?
            run {
                owner.options.find { candidate -> candidate.id == parentOptionId }?.inputField = inputField
            }
            Unit
        }
        9 -> {
            val inputField = p0 as String
            val parentOptionId = p1 as Long?
            run {
                owner.options.find { candidate -> candidate.id == parentOptionId }?.inputField = inputField
            }
            Unit
        }
        else -> {
            val valueId = p0 as Long?
            val option = p1 as String?
            owner.onValueClick?.invoke(valueId, option)
            Unit
        }
    }
}
