/*
 * Shows an order's invoice page in a web view and handles requests to download it; the page's URL
 * and title arrive as fragment arguments. A download request either shows a please-wait error
 * while printPending is true or asks for the storage permissions, and once that dialog returns,
 * the child back stack is cleared a second later. A result sent to the parent fragment's manager
 * under the child key pops one child fragment, and leaving the view tells ancestors to hide the
 * download icon.
 */
package com.elmerio.features.store.orderDetails.subControllers

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.ui.binding.OrderInvoiceWebViewBinding
import app.callbacks3.BaseEvent
import app.callbacks3.ShowDownloadIconEvent
import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.bases.BaseActivity
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.orderDetails.OrderDetailsActivity
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import localization.getWord
import app.orders.details.OnDownloadInvoice
import app.util4.OrderDetailsEvent

@AndroidEntryPoint
class OrderInvoiceWebViewFragment : Hilt_OrderInvoiceWebViewFragment<OrderInvoiceWebViewBinding, EmptyViewModel>() {
    override val viewModel: EmptyViewModel by viewModels()

    @Inject
    lateinit var languageWords: LanguageWords
    var printPending: Boolean = false

    /**
     * Falls back to empty when the argument is missing, which makes onStart skip its delayed call.
     */
    private val invoiceUrl: String by lazy { requireArguments().getString(OrderDetailsActivity.INVOICE_URL_ARG) ?: "" }
    private val title: String? by lazy { requireArguments().getString(BaseActivity.INNER_PAGE_TITLE_ARG) }

    /** The page title (the order's number) as a number, for the invoice file's name. */
    val titleLazy = lazy { title?.toLongOrNull() ?: 0L }

    /** The storage permissions' launcher, as the invoice callback reads it. */
    val resultLauncher get() = activityLauncher

    /**
     * This is registered in a field initializer, so it exists before the fragment is created, as
     * the Activity Result API requires; every permission answer, granted or not, leads to the same
     * clean-up.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Waits one second, then clears the child back stack only if the fragment is still
            // attached.
            Handler().postDelayed({ if (isAdded) clearChildFragmentManagerBackStack(childFragmentManager) }, 1000)
        }

    override fun onFirstViewCreated() {
       binding?.let { it.webView?.openUrl(invoiceUrl) }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return OrderInvoiceWebViewBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        if ((invoiceUrl).isNotEmpty()) {
            // The half-second delay is posted to the main looper, so the call runs on the UI
            // thread after start.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    trackCopyInvoiceUrl(invoiceUrl)
                }, 500
            )
        }
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        if (action is OnDownloadInvoice) {
            // While a print is pending, the message joins the orders page's print_order_details
            // word and the please_wait word with a comma.
            if (printPending) {
                dispatchAction(
                    ShowErrorMessageEvent(
                        error = ApplicationError(
                            languageWords.pages.orders["print_order_details"].toString() + ", " + languageWords.getWord(
                                "please_wait"
                            )
                        )
                    )
                )
            } else {
                activityLauncher.launch(OrderDetailsEvent.permissions)
            }
        }
    }

    override fun onDestroyView() {
        dispatchActionUp(ShowDownloadIconEvent(false), false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = parentFragment
        if (fragment != null) {
            val manager = fragment.parentFragmentManager
            if (manager != null) {
                // The listener is bound to this fragment as lifecycle owner, so results arrive
                // only while it is started and the listener is removed when it is destroyed; each
                // result pops a single child entry.
                manager.setFragmentResultListener(
                    "child_cation",
                    this,
                    FragmentResultListener { requestKey, result ->
                        if (requestKey == "child_cation") {
                            removeChildFragment()
                        }
                    }
                )
            }
        }
    }

    /** Pops every entry of [manager]'s back stack. */
    fun clearChildFragmentManagerBackStack(manager: FragmentManager) {
        if (manager.backStackEntryCount > 0) {
            // Popping the first entry inclusively removes it and every entry above it; with three
            // entries, all three go.
            manager.popBackStack(manager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /** Takes the top child fragment off this fragment's child back stack. */
    fun removeChildFragment() {
        childFragmentManager.popBackStack()
    }
}
