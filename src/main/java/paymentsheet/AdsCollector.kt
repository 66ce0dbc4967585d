package paymentsheet

import app.flow.SwitchingCollector
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import kotlinx.coroutines.flow.FlowCollector

/** Shows the stored ads meant for the payment sheet on it (the page ads of app.flow.SwitchingCollector kind 1). */
class AdsCollector(@JvmField val fragment: PaymentSheetFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        SwitchingCollector(1, "payment", fragment).emit(value)
    }
}
