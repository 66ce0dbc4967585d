/*
 * Packs several BrandsFragment callbacks into one Function1, chosen by callbackId. Ids 0 and 1
 * open the clicked brand's product list. Any other id reads its argument as an Int layout mode: 0
 * defers to the fragment's setupGrid, and 1 rebuilds rvItems around a new one-column
 * StaggeredGridLayoutManager that is also stored back on the fragment. A null brand, or a null
 * binding or recycler, makes the call do nothing, and every call returns Unit.
 */
package brands

import com.elmerio.R
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.features.store.brands.BrandsFragment
import com.elmerio.models.Brand
import androidx.core.os.bundleOf

// Callbacks of BrandsFragment; callbackId selects the behaviour
class BrandsFragmentCallback(
    val fragment: BrandsFragment,
    val callbackId: Int
) : Function1<Any?, Any?> {

    override fun invoke(args: Any?): Any? {
        when (callbackId) {
            0, 1 -> {
                // Opens the products of the clicked brand
                val brand = args as Brand?
                if (brand != null) {
                    // The title falls back to an empty string when the brand has no name, so
                    // arg_title is always in the bundle.
                    val bundle = bundleOf(
                        "brand" to brand,
                        kotlin.Pair("arg_title", brand.name ?: "")
                    )
                    fragment.navigateWithDefaults(R.id.brandProductsFragment, bundle)
                }
            }
            else -> {
                // Layout switch: 0 calls setupGrid, 1 rebuilds the list with a single column
                when (args as Int) {
                    0 -> fragment.setupGrid()
                    1 -> {
                        val binding = fragment.binding
                        val recycler = binding?.rvItems
                        if (recycler != null) {
                            val itemDecoration = fragment.itemDecoration
                            if (itemDecoration != null) {
                                recycler.addItemDecoration(itemDecoration)
                            }
                            // Views are cleared and the old manager detached before the new
                            // manager is attached, so nothing from the previous layout carries
                            // over.
                            recycler.removeAllViews()
                            recycler.layoutManager = null
                            fragment.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                            recycler.layoutManager = fragment.layoutManager
                            recycler.adapter = fragment.listAdapter

                            // The scroll listener gets the manager just stored on the fragment, so
                            // it tracks the same one-column layout the recycler uses.
                            val layoutManager = fragment.layoutManager
                            recycler.addOnScrollListener(GridScrollListener(fragment, layoutManager))
                        }
                    }
                }
            }
        }
        return Unit
    }
}
