package app.loyalty.ui

import androidx.recyclerview.widget.RecyclerView
import app.home.adapters.HomeSectionAdapter
import app.ui.binding.CellSpecificLoyaltyPointInfoBinding as PrizeListBinding
import app.categories.laverne.LambdaDispatcher
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram

class PrizeHolder(val binding: PrizeListBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * 4 fills HomeSectionAdapter's mode parameter, which RatingProductHolder sets to 2.
     */
    val adapter = HomeSectionAdapter(4)
    var listener: LambdaDispatcher? = null

    /** The customizable condition the row was last bound to, with the words and currency it reads. */
    var item: LoyaltyProgram.CombinedConditionsAndSteps? = null
    var languageWords: LanguageWords = LanguageWords()
    var currencyCode: String? = null

    /**
     * Binds a customizable condition; cell_specific_loyalty_point_info holds no views of its own,
     * so the holder keeps what it was given.
     */
    fun bind(item: LoyaltyProgram.CombinedConditionsAndSteps, languageWords: LanguageWords, currencyCode: String?) {
        this.item = item
        this.languageWords = languageWords
        this.currencyCode = currencyCode
    }
}
