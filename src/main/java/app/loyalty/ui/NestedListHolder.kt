package app.loyalty.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loyalty.adapters.LoyaltyStepsAdapter
import app.ui.binding.NestedListBinding
import loyalty.HowToEarnClickHandler

class NestedListHolder(val binding: NestedListBinding) : RecyclerView.ViewHolder(binding.root) {
    val nestedAdapter = LoyaltyStepsAdapter()

    /**
     * Set once per holder; rebinding reuses nestedAdapter instead of attaching a new adapter.
     */
    init {
        binding.rv.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            adapter = nestedAdapter
        }
    }

    var selectionListener: HowToEarnClickHandler? = null
}
