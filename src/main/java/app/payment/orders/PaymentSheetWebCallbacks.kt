/*
 * Connects two fragment callbacks to the web view in the fragment's binding. A swipe-to-refresh
 * reloads the page, and a file-picker result is parsed and given to the web view's pending file
 * callback. Both callbacks do nothing when the binding or web view is null.
 */
package app.payment.orders

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.webkit.WebChromeClient
import app.ui.binding.StoreHomeBinding
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class PaymentSheetWebCallbacks(
    private val fragment: PaymentSheetFragment
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        (fragment.binding as StoreHomeBinding?)?.webView?.reload()
    }

    /**
     * A cancelled pick makes parseResult return null, and that null is still delivered, so the
     * page's pending request completes.
     */
    override fun onActivityResult(result: ActivityResult) {
        (fragment.binding as StoreHomeBinding?)?.webView?.let { webView ->
            // Hand the picked files to the pending web file chooser, then clear it
            webView.fileCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
            )
            webView.fileCallback = null
        }
    }
}
