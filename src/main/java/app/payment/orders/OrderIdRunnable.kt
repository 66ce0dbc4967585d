package app.payment.orders

import android.webkit.WebView
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment

/**
 * Hands an id from the payment page to the sheet's caller: kind 0 the store scope id the checkout
 * changed to ([PaymentSheetFragment.disposable]), kind 1 the placed order's id
 * ([PaymentSheetFragment.paymentManager]).
 */
class OrderIdRunnable(private val fragment: PaymentSheetFragment, private val id: Long, private val kind: Int) : Runnable {
    constructor(webView: WebView, fragment: PaymentSheetFragment, id: Long) : this(fragment, id, 0)

    constructor(fragment: PaymentSheetFragment, id: Long) : this(fragment, id, 1)

    override fun run() {
        if (kind == 0) fragment.disposable?.invoke(id) else fragment.paymentManager?.invoke(id)
    }
}
