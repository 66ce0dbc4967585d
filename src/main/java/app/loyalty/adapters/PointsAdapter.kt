/*
 * Lists loyalty points, each item a LoyaltyProgram.Point drawn by an ActionView that is created in
 * code rather than inflated. Binding passes userCurrencySymbol and languageWords to bindPoint,
 * attaches a ClickRouter for the row position to the whole row, and hands actionListener to the
 * view's onActionClick.
 */
package app.loyalty.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.loyalty.program.LoyaltyProgramActions
import app.loyalty.ui.ActionView
import app.ui.adapters.ClickRouter
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram

class PointsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<Any>()
    var userCurrencySymbol : String = ""
    var actionListener: LoyaltyProgramActions? = null
    var secondaryActionListener: LoyaltyProgramActions? = null
    var languageWords: LanguageWords = LanguageWords()


    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // Item id is the hash of the point's id, or 0 when it has none.
        val apiId = (items[position] as LoyaltyProgram.Point).id
        // Two points without an id both get 0, and distinct ids whose hash codes match share one
        // item id.
        return apiId?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PointViewHolder).binding.apply {
                val point = items[position] as LoyaltyProgram.Point
                bindPoint(point,userCurrencySymbol,languageWords)
            }
            holder.itemView.setOnClickListener(ClickRouter(this,position,3))
            holder.binding.onActionClick = actionListener


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PointViewHolder(ActionView(parent.context))
    }
}
