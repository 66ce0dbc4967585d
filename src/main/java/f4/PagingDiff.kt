@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package f4

import androidx.paging.PlaceholderPaddedList
import androidx.recyclerview.widget.DiffUtil

/**
 * The lists one paging-data diff compares: [c] the list shown so far, [b] the new one.
 */
class x0(val b: PlaceholderPaddedList<Any?>, val c: PlaceholderPaddedList<Any?>)

/** The differ a paging diff runs for; [a] compares its items. */
class g_2(val a: DiffUtil.ItemCallback<Any?>)

/**
 * Compares the loaded items of two placeholder-padded lists (placeholders left out) with the
 * differ's item callback; the same instance on both sides counts as unchanged.
 */
class N0_2(
    private val oldList: PlaceholderPaddedList<Any?>,
    private val newList: PlaceholderPaddedList<Any?>,
    private val diffCallback: DiffUtil.ItemCallback<Any?>,
    private val oldSize: Int,
    private val newSize: Int,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldSize

    override fun getNewListSize(): Int = newSize

    private fun oldItem(position: Int): Any? = oldList.getItem(position)

    private fun newItem(position: Int): Any? = newList.getItem(position)

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItem(oldItemPosition)
        val newItem = newItem(newItemPosition)
        return when {
            oldItem === newItem -> true
            oldItem == null || newItem == null -> false
            else -> diffCallback.areItemsTheSame(oldItem, newItem)
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItem(oldItemPosition)
        val newItem = newItem(newItemPosition)
        return when {
            oldItem === newItem -> true
            oldItem == null || newItem == null -> false
            else -> diffCallback.areContentsTheSame(oldItem, newItem)
        }
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldItem(oldItemPosition)
        val newItem = newItem(newItemPosition)
        return if (oldItem === newItem || oldItem == null || newItem == null) null
        else diffCallback.getChangePayload(oldItem, newItem)
    }
}
