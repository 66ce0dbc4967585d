/*
 * Lists loyalty steps, each a LoyaltyProgram.CombinedConditionsAndSteps, in two layouts chosen per
 * item by its isCustomizable flag. getItemViewType picks the type, onCreateViewHolder creates a
 * SimpleViewHolder or a PrizeHolder for it, and onBindViewHolder dispatches on the holder's class.
 * Only PrizeHolder rows receive currencyCode and the shared listener.
 */
package app.loyalty.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.categories.laverne.LambdaDispatcher
import app.loyalty.ui.PrizeHolder
import app.loyalty.ui.SimpleViewHolder
import app.ui.binding.CellSpecificLoyaltyPointInfoBinding as StepCustomBinding
import app.ui.binding.CellLoyaltyPointInfoBinding as SuspendSourceFavE
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram

class LoyaltyStepsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val stepViewType = 1
    val customStepViewType = 2
    val items = mutableListOf<Any>()
    var currencyCode: String? = null
    var languageWords: LanguageWords = LanguageWords()
    var listener: LambdaDispatcher? = null

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int {
        val item = items[position] as LoyaltyProgram.CombinedConditionsAndSteps
        // isCustomizable is nullable, so null counts like false and gives stepViewType.
        return if (item.isCustomizable == true) customStepViewType
        else stepViewType

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is SimpleViewHolder-> {
                // Tells the holder whether this is the final row; with 4 items, only position 3 is
                // last.
                val currentItemIsLast = position == items.size - 1
                holder.bind(items[position] as LoyaltyProgram.CombinedConditionsAndSteps, currentItemIsLast,languageWords)
            }
            is PrizeHolder->{
                val item = items[position] as LoyaltyProgram.CombinedConditionsAndSteps
                holder.bind(item,languageWords,currencyCode)
                holder.listener = this.listener
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        stepViewType -> SimpleViewHolder(SuspendSourceFavE.inflate(LayoutInflater.from(parent.context), parent, false))
        customStepViewType -> PrizeHolder(StepCustomBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> throw IllegalArgumentException("Unknown view type")
    }
}
