package app.loyalty.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import app.ui.binding.CellLoyaltyPointInfoBinding as SimpleItemBinding
import app.util4.getConditionIcon
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram

/**
 * Keeps the binding so bind code reaches views without lookups.
 */
class SimpleViewHolder(val binding: SimpleItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Shows a step or condition: its icon (getConditionIcon), name, points and value; the line to
     * the next row is hidden on the last one.
     */
    fun bind(item: LoyaltyProgram.CombinedConditionsAndSteps, isLast: Boolean, languageWords: LanguageWords) {
        binding.icons.text = getConditionIcon(item)
        binding.view1.isVisible = !isLast
        binding.view2.text = item.name
        binding.view3.title = item.points?.let { "$it ${languageWords.getWord("point").orEmpty()}" }
        binding.view4.text = item.conditionValue
    }
}
