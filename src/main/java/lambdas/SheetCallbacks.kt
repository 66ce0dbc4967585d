package lambdas

import app.ui.binding.StoreHomeBinding
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment

/**
 * The payment sheet's page-load callback (kind 3): the pull-to-refresh spinner shows while the
 * web page loads.
 */
class SheetCallbacks(private val fragment: PaymentSheetFragment, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        (fragment.binding as StoreHomeBinding?)?.refreshLayout?.isRefreshing = isLoading
    }
}
