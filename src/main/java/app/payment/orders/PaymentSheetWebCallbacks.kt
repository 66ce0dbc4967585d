package app.payment.orders

import A4.j
import android.webkit.WebChromeClient
import app.ui.binding.StoreHomeBinding
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import f.a_2
import f.b_2

class PaymentSheetWebCallbacks(
    private val fragment: PaymentSheetFragment
) : b_2<a_2>, j {
    /**
     * Reload does nothing once the fragment's binding is gone.
     */
    override fun onRefresh() {
        (fragment.binding as StoreHomeBinding?)?.webView?.reload()
    }

    override fun a(result: a_2) {
        (fragment.binding as StoreHomeBinding?)?.webView?.let { webView ->
            // Hand the picked files to the pending web file chooser, then clear it
            webView.filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(result.d, result.e)
            )
            // Clearing the callback means a later result cannot be delivered twice to a file
            // chooser that has already been answered.
            webView.filePathCallback = null
        }
    }
}
