/*
 * Wraps validatePriceRange as a Runnable, with the second input as max and the first as min. The
 * fields are read when run executes, so a delayed post checks their latest text.
 */
package app.adapter

import app.filter.adapter.FilterSelectAction
import app.ui.binding.EditFormBinding
import com.elmerio.models.BaseModel

public class PriceRangeCheckRunnable(
    private val fvh: FilterPriceViewHolder,
    private val filter: BaseModel.Filter,
    private val binding: EditFormBinding,
    private val selectionFilterAction: FilterSelectAction
) : Runnable {

    public override fun run() {
        val maxView = binding.secondInput
        val minView = binding.firstInput

        FilterPriceViewHolder.validatePriceRange(
            fvh = fvh,
            filter = filter,
            maxView = maxView,
            minView = minView,
            selectionFilterAction = selectionFilterAction
        )
    }
}
