/*
 * Lists prize items through a diffing ListAdapter, with each row a PrizeView wrapped in a
 * LoyaltyHeaderViewHolder. updateItems stores the words and the naming mode shared by all rows and
 * then submits the new list. Each bind passes the item, these shared values and both click
 * callbacks to the row's view.
 */
package app.loyalty.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.loyalty.ui.PrizeView
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import java.util.ArrayList

class PrizeAdapter : ListAdapter<LoyaltyProgram.PrizeItem, LoyaltyHeaderViewHolder>(
    // The callback compares any items as prize items.
    PrizeItemDiffCallback() as DiffUtil.ItemCallback<LoyaltyProgram.PrizeItem>
) {

    /**
     * These are shared by all rows. submitList rebinds only the rows the diff reports as changed,
     * so new words alone do not refresh rows that are already shown.
     */
    private var languageWords: LanguageWords = LanguageWords()
    private var localizedNames: Boolean = false
    var onPrizeActionClicked: ((LoyaltyProgram.PrizeItem) -> Unit)? = null
    var onPrizeClicked: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    fun updateItems(languageWords: LanguageWords, newList: ArrayList<LoyaltyProgram.PrizeItem>, localized: Boolean) {
        this.languageWords = languageWords
        localizedNames = localized
        submitList(newList)
    }
    override fun onBindViewHolder(holder: LoyaltyHeaderViewHolder, position: Int) {
        val p = getItem(position)
        // The data is set before the callbacks are copied, and both are set again on every bind.
        holder.binding.setData(p,languageWords,localizedNames)
        with(holder){
            binding.onPrizeActionClicked=onPrizeActionClicked
            binding.onPrizeClicked=onPrizeClicked
        }


    }




    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): LoyaltyHeaderViewHolder {
        // Each holder gets a new PrizeView built in code from the parent's context, without
        // inflating a layout.
        return LoyaltyHeaderViewHolder(
            PrizeView(parent.context)
        )
    }


}
