package app.products.category

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.callbacks.ValueCollector as FragmentFlowCollector
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment

/**
 * Collects currency updates for the products category screen while its view is resumed.
 */
class ProductsCategoryCurrencyCollector(private val fragment: ProductsCategoryFragment) {
    
    suspend fun execute() {
        // Collection starts each time the view reaches RESUMED and is cancelled when it falls
        // below that state. execute suspends until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.currencyDataStore.symbolFlow.collect(FragmentFlowCollector(fragment, 6))
        }
    }
}
