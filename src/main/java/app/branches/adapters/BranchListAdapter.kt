/*
 * Shows branches in compact form, without details, followed by one extra trailing row that is
 * always present, even when the list is empty. getItemViewType gives type 1 to positions below
 * items.size and type 2 to position items.size. onCreateViewHolder and onBindViewHolder then pick
 * the holder and binding by that type. The trailing row is bound with isLoggedIn and
 * languageWords, so changes to those fields show only when rows are rebound, for example after
 * submitList.
 */
package app.branches.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.talnodex.TalnoDexClickListener as AdapterPositionAction
import app.branch.handlers.BranchSelectionHandler
import app.categories.laverne.LambdaDispatcher
import app.dispatch3.ActionDispatcher
import app.ui.binding.BranchItemBinding
import app.ui.binding.BranchSkeletonBinding
import app.util.ViewUtils as ProductUtils
import branch.ui.BranchSkeletonViewHolder
import branch.ui.BranchViewHolder
import com.elmerio.models.Branch
import com.elmerio.models.LanguageWords

class BranchListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var primaryListener: ((Branch) -> Unit)? = null
    var secondaryListener: ((Branch) -> Unit)? = null
    var selectedIndex: Long? = 0L
    var callback: (() -> Unit)? = null
    var isLoggedIn: Boolean = false
    var languageWords: LanguageWords = LanguageWords()
    val items = mutableListOf<Any>()
    
    /**
     * One more than items.size for the trailing row: 3 branches give 4 rows, with positions 0 to 2
     * as branches and position 3 as the trailing row.
     */
    override fun getItemCount(): Int = items.size + 1
    override fun getItemViewType(position: Int): Int {
        return if (position == items.size) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                // A safe cast, so a holder of another class is left unbound instead of throwing.
                val vh = holder as? BranchViewHolder ?: return
                vh.secondaryAction = secondaryListener
                vh.bind(items[position] as Branch, showDetails = false, words = languageWords)
                ProductUtils.setSafeClickListener(vh.binding.root, AdapterPositionAction(this, position, 3))
            }
            2 -> {
                (holder as? BranchSkeletonViewHolder)?.let {vh->
                    vh.bindData(isLoggedIn,languageWords)
                    ProductUtils.setSafeClickListener(vh.binding.root, LambdaDispatcher(this, 19))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> BranchViewHolder(
                BranchItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
            )
            else ->BranchSkeletonViewHolder(
            BranchSkeletonBinding.inflate(LayoutInflater.from(parent.context),null,false))

        }
    }

    /** Replaces the rows with the given branches. */
    fun submitList(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
