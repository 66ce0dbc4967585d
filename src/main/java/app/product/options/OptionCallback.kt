/*
 * Adapts ProductOptionsAdapter events to a single Function1, with callbackId picking which adapter
 * state or hook an argument feeds. Each branch casts arg to the type its id expects.
 */
package app.product.options

import app.productoptions.CheckBoxOptionValue
import app.util4.OptionSelectionHelper

class OptionCallback(
    val owner: ProductOptionsAdapter,
    val callbackId: Int,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (callbackId) {
            0 -> {
                // Id 0 stores the new quantity on the product before updateSummary, so the summary
                // reads the updated value.
                val qty = arg as Int
                owner.product.selectedProductQuantity = qty
                owner.updateSummary()
            }

            1 -> {
                val pos = arg as Long?
                if (pos != null) owner.onItemsChanged?.invoke(pos)
            }

            2 -> {
                val pos = arg as Long?
                if (pos != null) owner.optionPicker?.invoke(pos.toInt(), pos)
            }

            3 -> {
                for (sel in arg as ArrayList<CheckBoxOptionValue>) {
                    // indexOfFirst gives -1 when no option owns the value's id, and that -1 is
                    // passed on unchanged; a null isChecked counts as unselect.
                    val pos = owner.options.indexOfFirst { opt ->
                        opt.optionValues?.any { it.id == sel.optionValue.id } == true
                    }
                    OptionSelectionHelper.applySelection(
                        optionPosition = pos,
                        adapter        = owner,
                        option         = sel.optionValue,
                        options        = owner.options,
                        serverOptions  = owner.serverOptions,
                        shouldSelect   = sel.isChecked ?: false,
                    )
                }
                owner.updateSummary()
            }

            else -> {
                // A null argument still calls valuePicker, with 0 as the position.
                val pos = arg as Long?
                owner.valuePicker?.invoke(pos?.toInt() ?: 0, pos)
            }
        }
    }
}
