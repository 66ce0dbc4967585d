package tasks

import app.home.adapters.DelayedProductListAdapter
import app.home.adapters.ProductGridAdapter
import com.elmerio.models.BaseProduct

/**
 * A posted step that kind selects; first and second are what that kind works on. Kinds 5 and 6
 * hand a delayed product list to its adapter, which appends it and redraws.
 */
class AdapterUpdateTask(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            5 -> {
                val adapter = second as ProductGridAdapter
                adapter.products.addAll(first as ArrayList<BaseProduct>)
                adapter.notifyDataSetChanged()
            }
            6 -> {
                val adapter = second as DelayedProductListAdapter
                adapter.products.addAll(first as ArrayList<BaseProduct>)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
