package app.home.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BasePriceSummaryBinding
import com.elmerio.models.BaseProduct

/** The product page's loyalty prize row: the product can be had for points. */
class LoyaltyPrizeViewHolder(val binding: BasePriceSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
    var onExchangePointsClick: ((BaseProduct) -> Unit)? = null

    fun onExchangePoints(product: BaseProduct) {
        onExchangePointsClick?.invoke(product)
    }
}
