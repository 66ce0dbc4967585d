/*
 * Shows store categories as expandable rows, each holding its own RecyclerView of subcategories.
 * Binding a row builds a fresh nested CategoryAdapter over that category's children, so the tree
 * nests to any depth, and the nested flag sets a smaller, indented text style. Before building the
 * child adapter, binding inserts a leading child into the category's own items list: a bare copy
 * of the category in flat mode, otherwise a "display all" entry. Each holder and each child
 * adapter receives onItemClick, so a click at any depth reaches the same callback.
 */
package app.categories

import com.elmerio.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.anim.SectionViewHolder
import app.callbacks.MultiLambda
import app.decoration.MultiDividerDecoration
import app.ui.binding.SectionItemBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory
import app.util4.dpToPx
import app.util4.resolveColor
import app.util4.setClickAction
import java.util.HashMap

class CategoryAdapter(private val nested: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own list; setData copies entries into it rather than keeping the caller's
     * list.
     */
    private val items = ArrayList<StoreCategory>()
    private var languageWords = LanguageWords()
    /**
     * Copied into each holder at bind time, so a new value reaches only rows bound after it is
     * set.
     */
    var onItemClick: ((StoreCategory) -> Unit)? = null
    var flatMode = false

    /**
     * A null data keeps the current rows and skips the notify, yet words and flat are still
     * replaced and take effect at the next bind.
     */
    fun setData(words: LanguageWords, data: ArrayList<StoreCategory>?, flat: Boolean) {
        languageWords = words
        flatMode = flat
        data?.let {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    /**
     * Derived from the String id's hashCode, so the same id gives the same stable id across
     * setData calls; nested adapters rely on this through setHasStableIds.
     */
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SectionViewHolder(
            SectionItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as SectionViewHolder
        val sc = items[position]
        h.onItemClick = onItemClick
        // Local copies fix the values seen by the nested functions and the click lambda to those
        // current at bind time.
        val languageWords = languageWords
        val flatMode = flatMode

        h.binding.apply {

            fun display() {
                // One of two icon-font characters is shown, chosen by isOpen.
                ivArrow.text = if (sc.isOpen) "\uea78" else "\uea4e"
                if (sc.isOpen == true) {
                    rvSubCategory.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    rvSubCategory.visibility = View.VISIBLE
                    divider.visibility = View.VISIBLE
                } else {
                    // Zero height plus GONE makes a closed row's sub-list take no space at all.
                    rvSubCategory.layoutParams.height = 0
                    rvSubCategory.visibility = View.GONE
                    divider.visibility = View.GONE
                }
            }
            fun design() {
                val small = dpToPx(12f)
                val medium = dpToPx(16f)
                val large = dpToPx(24f)
                // For example, a nested row gets 14sp with 24dp start and end padding, 16dp top
                // and 12dp bottom; a top-level row gets 16sp with 12dp all round.
                if (nested) {
                    tvName.textSize = 14f
                    tvName.setPadding(large, medium, large, small)
                } else {
                    tvName.textSize = 16f
                    tvName.setPadding(small, small, small, small)
                }
            }

            display()
            design()
            tvName.text = sc.name
            // Both branches set a color because holders are recycled and would otherwise keep the
            // previous row's color.
            if (sc.id == "offers") tvName.setTextColor(
                tvName.resolveColor(R.color.primary)
            ) else tvName.setTextColor(
                tvName.resolveColor(R.color.black)
            )

            // Checked before any entry is inserted; insertion only happens for non-empty lists, so
            // a leaf stays arrowless.
            if (sc.items.isNullOrEmpty())
                ivArrow.visibility = View.GONE
            else
                ivArrow.visibility = View.VISIBLE

            // The contains check depends on StoreCategory equality and keeps repeated binds from
            // inserting the entry again, since this runs every time the row is bound.
            if (flatMode) {
                // Prepend the category itself so it can be opened as a whole
                if (sc.items?.contains(sc.copy(items = null, isOpen = false)) != true && !sc.items.isNullOrEmpty()) {
                    sc.items?.add(
                        0, sc.copy(
                            items = null, isOpen = false
                        )
                    )
                }
            } else {
                // Same id and numId as the parent, with the localized "display_all" text as its
                // name; the cast throws if blocks.home is not a HashMap, and a missing key gives a
                // null name.
                val catAll = StoreCategory(
                    sc.id,
                    sc.numId,
                    (languageWords.blocks.home as HashMap<*, *>).get("display_all") as String?
                )
                // Guarded like the flat case: inserted once, and only when the category has
                // children.
                if (sc.items?.contains(
                        catAll
                    ) != true
                    && !sc.items.isNullOrEmpty()
                ) {
                    sc.items?.add(0, catAll)
                }
            }

            // A new child adapter is made on every bind; it receives sc.items after the insertion,
            // so its first row is the inserted entry, and it applies the same flatMode rule to its
            // own children.
            val adapter = CategoryAdapter(true).apply {
                setHasStableIds(true)
                setData(languageWords, sc.items, flatMode)
                onItemClick = h.onItemClick
            }
            rvSubCategory.setItemViewCacheSize(30)
            rvSubCategory.adapter = adapter
            val dividerDrawable =
                rvSubCategory.context.getDrawable(R.drawable.thin_line_divider)
            // The holder's RecyclerView is reused across binds, so the divider is added only once;
            // adding on each bind would stack dividers. The `!!` throws if the drawable cannot be
            // loaded.
            if (rvSubCategory.itemDecorationCount == 0) rvSubCategory.addItemDecoration(
                MultiDividerDecoration(dividerDrawable!!)
            )
            // Tapping a row with children opens or closes its sub-list; one without reports the category (MultiLambda kind 14).
            root.setClickAction {
                MultiLambda(14, sc, h).invoke(
                    null
                )
            }
        }

    }
}
