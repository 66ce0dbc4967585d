/*
 * Holds an order totals binding as a RecyclerView row and sets its root to fill the parent's width
 * and wrap its height; words starts as a fresh LanguageWords until binding code assigns one.
 */
package app.checkout

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OrderTotalsBinding
import com.elmerio.models.LanguageWords
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams

class LanguageWordsViewHolder(
    val binding: OrderTotalsBinding,
) : RecyclerView.ViewHolder(binding.root) {

    var words: LanguageWords = LanguageWords()

    init {
        binding.getRoot().setLayoutParams(createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP))
    }
}
