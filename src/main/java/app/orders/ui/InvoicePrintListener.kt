/*
 * Reacts to the storage-permission result and to fragment results on the invoice screen. If any
 * permission is denied, it offers a retry through InvoiceCallback type 1 and then navigates back.
 * If all are granted, it sets printPending, names the file after the order title and has the
 * WebView's print adapter lay out an A4, 600-dpi, margin-free PDF. PdfLayoutCallback writes that
 * PDF into the first external Documents directory and then hands the path to InvoiceCallback type
 * 0, which opens it. A fragment result is unpacked into a BaseEvent and passed to the fragment's
 * onAction.
 */
package app.orders.ui

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.print.PrintAttributes
import androidx.fragment.app.FragmentResultListener
import com.elmerio.features.store.orderDetails.subControllers.OrderInvoiceWebViewFragment
import app.lambda.BundleCompat
import app.ui.binding.OrderInvoiceWebViewBinding as OrderInvoiceBinding
import app.callbacks3.BaseEvent
import app.campaign2.FilterEvaluator
import app.util4.OrderDetailsEvent
import app.util4.PermissionAndFileUtils
import android.print.PdfLayoutCallback
import results.ImagePickCallback
import helpers.NavigationHelper
import helpers.navigateBack

class InvoicePrintListener(
    @JvmField val fragment: OrderInvoiceWebViewFragment
) : ImagePickCallback<Any>, FragmentResultListener {

    override fun onPermissionsResult(result: Any) {
        // One false value means at least one requested permission was denied.
        if ((result as Map<*, *>).containsValue(false)) {
            (fragment.binding as OrderInvoiceBinding?)?.root?.let {
                fragment.activity?.let { activity ->
                    PermissionAndFileUtils.requestPermissions(
                        activity,
                        OrderDetailsEvent.permissions,
                        it,
                        fragment.getString(2132083697),
                        InvoiceCallback(fragment, 1)
                    )
                }
            }
            NavigationHelper.navController(fragment).navigateBack()
        } else {
            fragment.printPending = true
            // The title must be a Number; a title of 1234 gives "Order#1234-invoice.pdf".
            val path = "Order#${(fragment.titleLazy.value as Number).toLong()}-invoice.pdf"
            val cacheDirs = fragment.requireContext()
                .getExternalFilesDirs(android.os.Environment.DIRECTORY_DOCUMENTS)
            val attributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build()
            val evaluator = FilterEvaluator(9)
            val webView = (fragment.binding as OrderInvoiceBinding?)?.webView
            // The binding must still exist here, or the !! throws.
            val adapter = webView!!.createPrintDocumentAdapter(path)
            // The adapter's layout step is called directly, with no old attributes, cancellation
            // signal or extras.
            adapter.onLayout(
                null,
                attributes,
                null,
                PdfLayoutCallback(adapter, evaluator, cacheDirs[0], path, InvoiceCallback(fragment, 0)),
                null
            )
        }
    }

    /** A fragment result, handed on as [i] reads it. */
    override fun onFragmentResult(requestKey: String, result: Bundle) = i(result, requestKey)

    /**
     * The requestKey is not used; the result reaches the fragment only when a BaseEvent can be
     * read from the bundle.
     */
    fun i(bundle: Bundle, requestKey: String) {
        // On API 33 and later the event is read through BundleCompat; earlier versions read the
        // parcelable straight from the bundle.
        val event = (if (Build.VERSION.SDK_INT >= 33) {
            BundleCompat.getChildAction(bundle) as Parcelable?
        } else {
            bundle.getParcelable<Parcelable>("child_cation")
        }) as BaseEvent?
        if (event != null) {
            fragment.onAction(event)
        }
    }
}
