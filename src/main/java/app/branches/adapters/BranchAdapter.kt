/*
 * Shows branches one row per item, each bound with details shown and the current language words.
 * Rows change only through submitList, which copies the given list into items and redraws every
 * row. Binding casts each item to Branch, sets the row's action and attaches a ClickRouter built
 * from this adapter and the row position.
 */
package app.branches.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branch.handlers.BranchSelectionHandler
import app.ui.adapters.ClickRouter
import app.ui.binding.BranchItemBinding
import branch.ui.BranchViewHolder
import com.elmerio.models.Branch
import com.elmerio.models.LanguageWords

/**
 * Single-type list where every row is a branch row, bound in details mode.
 */
class BranchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var primaryListener: ((Branch) -> Unit)? = null
    var secondaryListener: ((Branch) -> Unit)? = null
    var languageWords: LanguageWords = LanguageWords()
    /**
     * Typed as Any, but every element must be a Branch, because onBindViewHolder casts without a
     * check and any other type throws ClassCastException.
     */
    val items = mutableListOf<Any>()

    var selectedId: Long? = 0L
    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BranchViewHolder
        vh.primaryAction = secondaryListener
        vh.bind(items[position] as Branch, showDetails = true, words = languageWords)
        // The position is captured when the row is bound; it matches the row because every change
        // goes through submitList, which rebinds all rows.
        vh.binding.root.setOnClickListener(ClickRouter(this, position, 2))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = BranchViewHolder(BranchItemBinding.inflate(LayoutInflater.from(parent.context), null, false))

    /** Replaces the rows with the given branches. */
    fun submitList(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
