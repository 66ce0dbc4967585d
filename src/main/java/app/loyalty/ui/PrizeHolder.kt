package app.loyalty.ui

import androidx.recyclerview.widget.RecyclerView
import app.home.adapters.HomeSectionAdapter
import app.ui.binding.CellSpecificLoyaltyPointInfoBinding as PrizeListBinding
import app.categories.laverne.LambdaDispatcher

class PrizeHolder(val binding: PrizeListBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * 4 fills HomeSectionAdapter's mode parameter, which RatingProductHolder sets to 2.
     */
    val adapter = HomeSectionAdapter(4)
    var listener: LambdaDispatcher? = null
}
