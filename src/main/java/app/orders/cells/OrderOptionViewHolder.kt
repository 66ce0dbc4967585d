package app.orders.cells

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CampaignPathManager as SwitchFunction
import app.ui.binding.ImageTextIconsBaseBinding

/**
 * Holds the inflated [binding] and the callbacks assigned by the adapter for an option row.
 */
internal class OrderOptionViewHolder(val binding: ImageTextIconsBaseBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    /**
     * Both are null until the adapter assigns them.
     */
    var clickCallback: SwitchFunction? = null
    var copyCallback: OptionCallbackRouter? = null
}
