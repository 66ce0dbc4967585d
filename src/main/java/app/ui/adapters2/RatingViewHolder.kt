/*
 * Pairs a rating row's binding with the adapter that supplies its words.
 */
package app.ui.adapters2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CellOrderRatingBinding

class RatingViewHolder(
    val adapter: RatingCurrencyAdapter,
    val binding: CellOrderRatingBinding
) : RecyclerView.ViewHolder(binding.root) {

}
