/*
 * Acts as both the pull-to-refresh listener and a fragment result listener for the products
 * category screen. A result bundle is unpacked into a BaseEvent and forwarded to the fragment's
 * onAction. A refresh shows the spinner, discards the previous paging state and reloads products.
 */
package app.products.category

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks3.BaseEvent
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.BaseModel
import sources.child

/**
 * Handles refresh operations and result listener events for the products category screen.
 */
class ProductsCategoryRefreshHandler(private val fragment: ProductsCategoryFragment) : SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {
    
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // API 33 and later read through child(); older versions use the deprecated getParcelable.
        val data = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.child()
        } else {
            @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>("child_cation")
        }) as BaseEvent?
        if (data != null) {
            fragment.onAction(data)
        }
    }
    
    override fun onRefresh() {
        fragment.binding?.swipeRefresh?.isRefreshing = true
        // A new Pagination replaces the old paging state before the reload.
        fragment.viewModel.pagination = BaseModel.Pagination()
        fragment.loadProducts()
    }
}
