/*
 * Holds one list section whose nested RecyclerView shows a HomeSectionAdapter, set up once when
 * the holder is created.
 */
package app.loyalty

import androidx.recyclerview.widget.RecyclerView
import app.decoration.SpacingItemDecoration
import app.home.adapters.HomeSectionAdapter
import app.loyalty.prizedetails.PrizeDetailsClickHandler
import app.util4.dpToPx
import app.ui.binding.ListSectionBinding

class PrizeGroupViewHolder(val binding: ListSectionBinding) : RecyclerView.ViewHolder(binding.root) {
    val innerAdapter = HomeSectionAdapter(1)
    var adapter: PrizeDetailsClickHandler? = null
    init {
        binding.recyclerView.adapter = innerAdapter
        // The 10dp item spacing is added in init, so rebinding the holder does not stack extra
        // decorations.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(0, dpToPx(10f), 0, 0))
    }
}
