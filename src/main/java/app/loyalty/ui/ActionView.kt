/*
 * Full-width loyalty action row that inflates its layout into itself. Binding fills in a point's
 * name, formatted points and localized start label. Tapping the button hands the point to an
 * ActionClickListener built with this view.
 */
package app.loyalty.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.LoyaltyActionBinding
import com.elmerio.models.LoyaltyProgram
import app.util4.LayoutSize
import app.util4.createLayoutSize
import app.util4.formatLoyaltyPoints
import app.cart.holder.ActionClickListener
import com.elmerio.models.LanguageWords

class ActionView(context: Context) : ConstraintLayout(context) {

    /**
     * Because attachToParent is true, the inflated views become children of this view.
     */
    val binding: LoyaltyActionBinding = LoyaltyActionBinding.inflate(LayoutInflater.from(context), this, true)

    var onActionClick: ((LoyaltyProgram.Point) -> Any?)? = null

    /** Shows [point]: its name, its points label, and the action that hands it to onActionClick. */
    fun bindPoint(point: LoyaltyProgram.Point, userCurrencySymbol: String, languageWords: LanguageWords) {
        binding.tvName.text = point.name
        binding.tvPoints.text = formatLoyaltyPoints(point, userCurrencySymbol, languageWords)
        binding.btnAction.text = languageWords.pages.loyaltyProgram["start"]
        // The listener is replaced on every bind, so a reused view only acts on its latest point.
        binding.btnAction.setOnClickListener(ActionClickListener(ActionClickListener.TYPE_LOYALTY_POINT_CLICK, this, point))
    }

    init {
        layoutParams = createLayoutSize(width = LayoutSize.FILL, height = LayoutSize.WRAP)
    }
}
