package app.loyalty.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.CellLoyaltyPointBinding as LoyaltyActionBinding
import com.elmerio.models.LoyaltyProgram
import app.util4.LayoutSize
import app.util4.createLayoutSize

class ActionView(context: Context) : ConstraintLayout(context) {

    /**
     * attachToRoot is true, so the inflated views become children of this layout.
     */
    val binding: LoyaltyActionBinding = LoyaltyActionBinding.inflate(LayoutInflater.from(context), this, true)

    var onActionClick: ((LoyaltyProgram.Point) -> Any?)? = null

    init {
        // Full width, content height.
        layoutParams = createLayoutSize(width = LayoutSize.FILL, height = LayoutSize.WRAP)
    }
}
