package app.adapter

import app.filter.adapter.FilterSelectAction
import app.ui.binding.EditFormBinding
import com.elmerio.models.BaseModel

public class PriceRangeApplyRunnable(
    private val fvh: FilterPriceViewHolder,
    private val filter: BaseModel.Filter,
    private val binding: EditFormBinding,
    private val selectionFilterAction: FilterSelectAction
) : Runnable {

    /**
     * Runs the same validation as PriceRangeCheckRunnable: the second input (to) is passed as max and
     * the first (from) as min.
     */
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
