package callbacks

import app.ui.binding.ItemProductGridBinding
import app.ui.binding.ItemProductListBinding
import app.ui.binding.ItemProductSliderBinding
import app.ui.binding.ItemProductTileBinding

/**
 * The callback a product item's total computation runs when the options' out-of-stock marks
 * changed: it redraws the item's price label. [kind] 5 to 8 names [binding]'s type (grid, list and
 * slider item, and the default-design product header's binding, ItemProductTileBinding).
 */
class PriceLabelCallback(private val binding: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val label = when (kind) {
            5 -> (binding as ItemProductGridBinding).tvPrice
            6 -> (binding as ItemProductListBinding).tvPrice
            7 -> (binding as ItemProductSliderBinding).tvPrice
            else -> (binding as ItemProductTileBinding).tvPrice
        }
        label.invalidate()
    }
}
