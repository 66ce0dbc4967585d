/*
 * Reacts to a click in one of two ways, chosen by which constructor built the listener. Passing
 * the fragment first gives variant 0. Variant 0 stores textToCopy as the fragment's pendingUrl
 * and, for non-empty text, starts a DispatchingSuspendLambda on a new IO-dispatcher coroutine
 * scope. Passing the text view first gives variant 1. Variant 1 copies textToCopy to the
 * clipboard. It then shows a success CustomToast with the "copy_to_clipboard" string from the app
 * settings, but only when the host activity is a BaseMainActivity.
 */
package app.orders.ui

import android.os.Bundle
import android.view.View
import app.continuations.BaseMainActivity
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.views.CustomToast
import com.elmerio.views.widgets.ElmerioTextView
import kotlinx.coroutines.CoroutineScope
import coroutines.CoroutineLauncher
import app.util4.ProductUtils
import kotlinx.coroutines.Dispatchers
import app.util4.copyToClipboard
import app.coroutines4.DispatchingSuspendLambda
import app.ui.ToastType

class CopyClickListener private constructor(
    @JvmField val variant: Int,
    @JvmField val fragment: OrderProductOptionsSheetFragment,
    @JvmField val textToCopy: String,
    @JvmField val textView: ElmerioTextView
) : View.OnClickListener {

    constructor(
        fragment: OrderProductOptionsSheetFragment,
        textToCopy: String,
        textView: ElmerioTextView
    ) : this(
        0,
        fragment,
        textToCopy,
        textView
    )

    constructor(
        textView: ElmerioTextView,
        textToCopy: String,
        fragment: OrderProductOptionsSheetFragment
    ) : this(
        1,
        fragment,
        textToCopy,
        textView
    )

    override fun onClick(v: View?) {
        when (variant) {
            0 -> {
                // Stored even when empty, so empty text clears the pending link without starting any
                // work.
                fragment.pendingUrl = textToCopy
                if (textToCopy.length > 0) {
                    // A new scope is built on Dispatchers.IO for each click; the other launchJob
                    // arguments are passed exactly as written.
                    CoroutineLauncher.launchJob(
                        CoroutineScope(Dispatchers.IO),
                        null,
                        null,
                        DispatchingSuspendLambda(
                            fragment,
                            textView,
                            null,
                            10
                        ),
                        3
                    )
                }
            }
            else -> {
                val context = textView.context
                ProductUtils.copyToClipboard(context, textToCopy)
                val activity = fragment.requireActivity()
                // The strings map must be a HashMap holding a String under "copy_to_clipboard";
                // otherwise the cast throws after the text was already copied.
                val message = (fragment.getAppSettings().mobileApp.strings as HashMap<*, *>)["copy_to_clipboard"] as String
                val type = ToastType.SUCCESS
                // For any other activity type the copy still happens, but no message is shown.
                if (activity is BaseMainActivity) {
                    val toast = CustomToast()
                    // CustomToast receives its text and toast type only through these argument
                    // keys, so they must be set before show.
                    val bundle = Bundle()
                    bundle.putString("message", message)
                    bundle.putSerializable("type", type)
                    toast.arguments = bundle
                    toast.isCancelable = false
                    val supportFragmentManager = activity.supportFragmentManager
                    toast.show(supportFragmentManager, "MessagesDialog")
                }
            }
        }
    }
}
