package app.loyalty.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.CellLoyaltyPointBinding as LoyaltyActionBinding
import com.elmerio.models.LoyaltyProgram
import app.util4.LayoutSize
import app.util4.createLayoutSize
import app.util4.formatLoyaltyPoints
import com.elmerio.models.LanguageWords

class ActionView(context: Context) : ConstraintLayout(context) {

    /**
     * attachToRoot is true, so the inflated views become children of this layout.
     */
    val binding: LoyaltyActionBinding = LoyaltyActionBinding.inflate(LayoutInflater.from(context), this, true)

    var onActionClick: ((LoyaltyProgram.Point) -> Any?)? = null

    /** The point the row was last bound to. */
    var point: LoyaltyProgram.Point? = null

    /**
     * Binds [point]; cell_loyalty_point holds no views of its own, so the row carries the point's
     * name and its points label (formatLoyaltyPoints) as its description.
     */
    fun bindPoint(point: LoyaltyProgram.Point, userCurrencySymbol: String, languageWords: LanguageWords) {
        this.point = point
        contentDescription = "${point.name.orEmpty()} ${formatLoyaltyPoints(point, userCurrencySymbol, languageWords)}"
    }

    init {
        // Full width, content height.
        layoutParams = createLayoutSize(width = LayoutSize.FILL, height = LayoutSize.WRAP)
    }
}
