package app.loyalty.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.BaseLoyaltyPrizeBinding
import com.elmerio.models.LoyaltyProgram
import app.util4.LayoutSize
import app.util4.createLayoutSize
import app.util4.dpToPx

class PrizeView(context: Context) : ConstraintLayout(context) {

    val binding: BaseLoyaltyPrizeBinding = BaseLoyaltyPrizeBinding.inflate(LayoutInflater.from(context), this, true)

    var onPrizeClicked: ((LoyaltyProgram.PrizeItem) -> Unit)? = null
    var onPrizeActionClicked: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    init {
        layoutParams = createLayoutSize(width = LayoutSize.FILL, height = LayoutSize.WRAP)
        // 2dp bottom padding; with clipToPadding off, children can still draw into it.
        setPadding(0, 0, 0, dpToPx(2f))
        clipToPadding = false
        // Elevation is in pixels, so this is 1px at any density.
        elevation = 1f
    }
}
