package theme

import app.adapter.FilterPriceViewHolder
import app.filter.adapter.FilterSelectAction
import com.elmerio.models.BaseModel

/** Filter choices made in the filter sheet's rows. */
object FilterHelper {
    /**
     * Chooses [option] of [filter] (a preset price range when [type] is the price type, which
     * replaces a typed range); with no option, [type] is the chosen rating row. The filter then
     * goes to [filterHandler].
     */
    @JvmStatic
    fun select(
        filter: BaseModel.Filter,
        option: BaseModel.Filter.Values?,
        type: Int,
        filterHandler: FilterSelectAction
    ) {
        if (option != null) {
            filter.values?.forEach { it.isSelected = it === option }
            filter.selectedValueKey = option.key
            filter.selectedValue = option.value
            if (type == FilterPriceViewHolder.TYPE_PRICE) {
                filter.isManualPrice = false
                filter.selectedPrice = null
            }
        } else {
            filter.selectedRating = type
        }
        filter.isSelected = true
        filterHandler.invoke(filter)
    }
}
