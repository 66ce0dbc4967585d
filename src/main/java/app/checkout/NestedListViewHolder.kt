/*
 * Sets up the product options row: a brand-coloured title and icon above a nested list. The list
 * is backed by a MultiTypeAdapter3 that starts with an empty ProductOption list, an empty
 * SelectedOption list and an empty extra string. A 12dp decoration spaces its rows, and headerItem
 * and footerItem start null for binding code to fill.
 */
package app.checkout

import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter3
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import app.callbacks.CartAction
import app.callbacks.CartCallbacks
import app.decoration.SpacingItemDecoration
import app.ui.binding.ProductOptionsBinding
import app.util4.LayoutSize
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.getBrandColor

class NestedListViewHolder(
    val binding: ProductOptionsBinding,
) : RecyclerView.ViewHolder(binding.root) {

    var headerItem: CartAction? = null
    var footerItem: CartCallbacks? = null
    val adapter = MultiTypeAdapter3(0)

    init {
        adapter.items = ArrayList<ProductOption>()
        adapter.callback = ArrayList<SelectedOption>()
        adapter.extra = ""
        // This must run before setAdapter below, because RecyclerView rejects a stable-ids change
        // once the adapter has observers.
        adapter.setHasStableIds(true)

        val root = binding.root
        root.setLayoutParams(createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP))

        val titleIconView = binding.titleIconView
        titleIconView.setTitleColor(getBrandColor())
        titleIconView.setIconColor(getBrandColor())

        val nestedList = binding.nestedList
        nestedList.setAdapter(adapter)
        nestedList.addItemDecoration(SpacingItemDecoration(0, 0, 0, dpToPx(12f), 0, null))
    }
}
