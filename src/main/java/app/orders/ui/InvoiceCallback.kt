/*
 * Handles callbacks from the invoice screen, and callbackType picks the behavior. Type 0 takes the
 * path of a generated PDF, clears printPending and offers the file to other apps through a
 * chooser. Type 1 ignores its list argument and launches the permission request again through the
 * fragment's resultLauncher.
 */
package app.orders.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import com.elmerio.features.store.orderDetails.subControllers.OrderInvoiceWebViewFragment
import app.util4.OrderDetailsEvent
import java.io.File

class InvoiceCallback(
    @JvmField val fragment: OrderInvoiceWebViewFragment,
    @JvmField val callbackType: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (callbackType) {
            0 -> {
                val filePath = p1 as String?
                fragment.printPending = false
                val context = fragment.requireContext()
                val file = File(filePath ?: "")
                val intent = Intent("android.intent.action.VIEW")
                // The file must lie under a path that this FileProvider authority is configured to
                // share; otherwise FileProvider throws here, before any chooser appears.
                val uri = FileProvider.getUriForFile(context, "com.examplestore.fileprovider", file)
                intent.setDataAndType(uri, "application/pdf")
                // The read grant lets whichever app is chosen open the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val chooser = Intent.createChooser(intent, "Open File")
                try {
                    context.startActivity(chooser)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            else -> {
                (p1 as ArrayList<*>)
                fragment.resultLauncher.launch(OrderDetailsEvent.permissions)
            }
        }
    }
}
