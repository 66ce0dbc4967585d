package app.loyalty.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.BaseLoyaltyPrizeBinding
import com.elmerio.models.LoyaltyProgram
import app.util4.LayoutSize
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.setClickAction
import app.cart.holder.ActionClickListener
import app.home.sections.ActionDispatcher
import com.elmerio.models.LanguageWords

class PrizeView(context: Context) : ConstraintLayout(context) {

    val binding: BaseLoyaltyPrizeBinding = BaseLoyaltyPrizeBinding.inflate(LayoutInflater.from(context), this, true)

    var onPrizeClicked: ((LoyaltyProgram.PrizeItem) -> Unit)? = null
    var onPrizeActionClicked: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    /**
     * Shows [prize]: the binding loads its picture, the name is the localized label when
     * [localized], the cost is in points. The action area hands the prize to onPrizeActionClicked,
     * the rest of the row to onPrizeClicked.
     */
    fun setData(prize: LoyaltyProgram.PrizeItem, languageWords: LanguageWords, localized: Boolean) {
        binding.mPrizeItem = prize
        binding.invalidateAll()
        binding.cellLoyaltyPrize3.text = prize.getPrizeName(localized)
        binding.cellLoyaltyPrize4.text = "${prize.costPoints ?: 0} ${languageWords.getWord("point").orEmpty()}"
        binding.cellLoyaltyPrize6.text = languageWords.pages.loyaltyProgram["exchange_points"]
        binding.cellLoyaltyPrize5.setOnClickListener(ActionClickListener(ActionClickListener.TYPE_PRIZE_ACTION_CLICK, this, prize))
        setClickAction(ActionDispatcher(7, this, prize))
    }

    init {
        layoutParams = createLayoutSize(width = LayoutSize.FILL, height = LayoutSize.WRAP)
        // 2dp bottom padding; with clipToPadding off, children can still draw into it.
        setPadding(0, 0, 0, dpToPx(2f))
        clipToPadding = false
        // Elevation is in pixels, so this is 1px at any density.
        elevation = 1f
    }
}
