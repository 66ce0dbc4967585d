/*
 * View holder that hosts a vertical nested list of loyalty steps; each holder creates its adapter
 * once and every bind refills it.
 */
package app.loyalty.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loyalty.adapters.LoyaltyStepsAdapter
import app.ui.binding.NestedListBinding
import com.elmerio.models.LanguageWords
import loyalty.HowToEarnClickHandler

class NestedListHolder(val binding: NestedListBinding) : RecyclerView.ViewHolder(binding.root) {
    val nestedAdapter = LoyaltyStepsAdapter()

    init {
        binding.rv.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            adapter = nestedAdapter
        }
    }

    var selectionListener: HowToEarnClickHandler? = null

    /** Shows the group's steps in the nested list, with the words and currency its rows read. */
    fun bind(steps: ArrayList<Any>, languageWords: LanguageWords, currencySymbol: String?) {
        // Clearing first replaces the previous group's steps instead of appending to them, which
        // matters when the holder is reused.
        nestedAdapter.items.clear()
        nestedAdapter.items.addAll(steps)
        nestedAdapter.languageWords = languageWords
        nestedAdapter.currencyCode = currencySymbol
        // A full refresh, because the whole item list was swapped.
        nestedAdapter.notifyDataSetChanged()
    }
}
