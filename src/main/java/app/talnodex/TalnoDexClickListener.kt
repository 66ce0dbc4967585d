/*
 * Turns a captured target and position into a one-argument click callback, with the branch chosen
 * by kind. The adapter kinds cast the target to one adapter type and check the argument by cast.
 * They then pass the adapter's item at the captured position to that adapter's optional callback
 * and return Unit. Kind 2 instead inserts a captured collection into the list it is given. A kind
 * that does not match the target, or an argument of the wrong type, fails with ClassCastException.
 */
package app.talnodex

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter
import app.branches.adapters.BranchListAdapter
import app.home.adapters.HomeSectionAdapter
import app.product.adapters.TagAdapter
import app.productimages.thumbnails.ProductImageAdapter
import app.view.ViewTask
import blog.BlogArticleCallback
import com.elmerio.models.BaseProduct
import com.elmerio.models.Branch

// Shared click handler; `kind` selects which adapter and action it serves.
class TalnoDexClickListener : Function1<Any?, Any?> {
    val kind: Int
    val position: Int
    val target: Any

    /**
     * Only this constructor yields kind 2, and here the position is the index at which the
     * elements are inserted.
     */
    constructor(position: Int, elements: Collection<*>) {
        kind = 2
        this.position = position
        target = elements
    }

    constructor(adapter: RecyclerView.Adapter<*>, position: Int, kind: Int) {
        this.kind = kind
        target = adapter
        this.position = position
    }

    /**
     * Items are read from the adapter when the click happens, so a captured position past the
     * current list throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val adapter = target as TalnoDexAdapter
            p1 as View
            adapter.onItemSelected?.invoke(adapter.items[position])
            Unit
        }

        1 -> {
            val adapter = target as ProductImageAdapter
            p1 as BaseProduct.Image
            adapter.clickHandler?.invoke(adapter.items[position])
            Unit
        }

        // This returns the Boolean from addAll, not Unit; with position 0, the elements go ahead
        // of the list's first entry.
        2 -> (p1 as MutableList<Any?>).addAll(position, target as Collection<Any?>)

        3 -> {
            val adapter = target as BranchListAdapter
            val view = p1 as View
            val branches = adapter.items as List<Branch>
            // Clear the previous selection before marking the clicked branch
            branches.firstOrNull { it.id == adapter.selectedIndex }?.isSelected = false
            branches[position].isSelected = true
            // selectedIndex is compared with and set to a branch id, not a list position.
            adapter.selectedIndex = branches[position].id
            adapter.primaryListener?.invoke(branches[position])
            adapter.notifyDataSetChanged()
            // Because this is posted with zero delay, the task runs after this handler returns.
            view.postDelayed(ViewTask(view, 2), 0L)
            Unit
        }

        4 -> {
            val adapter = target as HomeSectionAdapter
            p1 as View
            (adapter.onItemClick as BlogArticleCallback?)?.invoke(adapter.items[position])
            Unit
        }

        5 -> {
            val adapter = target as TagAdapter
            p1 as View
            adapter.onTagClick?.invoke(adapter.tags[position])
            Unit
        }

        6 -> {
            val adapter = target as MultiTypeAdapter
            p1 as View
            (adapter.onItemClicked as ((Any?) -> Any?)?)?.invoke(adapter.items[position])
            Unit
        }

        else -> {
            // This is the same action as kind 5.
            val adapter = target as TagAdapter
            p1 as View
            adapter.onTagClick?.invoke(adapter.tags[position])
            Unit
        }
    }
}
