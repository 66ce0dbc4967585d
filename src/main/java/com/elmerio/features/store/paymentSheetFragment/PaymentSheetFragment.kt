/*
 * Shows a payment web page inside a dialog sheet and tracks the order it produces.
 * onFirstViewCreated applies the dialog setup, reads payment_url, gives the web view its event
 * handlers, JS bridge, refresh handler and paymentLauncher, then opens the URL. If a cart model is
 * available, it also starts an analytics coroutine. OnOrderRetrieved events run
 * OrderCompletionTracker on lifecycleScope. The host receives results through the public lambda
 * fields, and onDismiss fires on destroy. paymentLauncher is registered in a field initializer
 * because AndroidX requires registerForActivityResult before the fragment is created.
 */
package com.elmerio.features.store.paymentSheetFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.ProductAnalyticsTracker
import app.callbacks.CartAction
import app.callbacks.CartCallbacks
import app.callbacks.CoroutineTasks
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.StoreHomeBinding
import app.callbacks3.BaseEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import lambdas.SheetCallbacks
import app.payment.orders.OnOrderRetrieved
import app.payment.orders.OrderCompletionTracker
import app.payment.orders.PaymentSheetEventHandler
import app.payment.orders.PaymentSheetWebCallbacks
import paymentsheet.PaymentSuccessLambda
import app.userstore.AdCloseInRepository
import app.userstore.CurrencyRepository
import app.userstore.GsonHolder
import app.util4.animateViewHeight
import com.elmerio.models.CartModel

@AndroidEntryPoint
class PaymentSheetFragment : Hilt_PaymentSheetFragment<StoreHomeBinding, PaymentSheetViewModel>(){

    override fun getTheme(): Int = 2132148235

    /**
     * Returns the lazily created PaymentSheetViewModel. Its by viewModels delegate is declared
     * further down, but it resolves on first call.
     */
    override fun getViewModel(): BaseViewModel = payementViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = StoreHomeBinding.inflate(inflater, container, false)

    var onResult: (()->Unit) ?= null

    var onDismiss : (()->Unit) ?= null

    /** Given the store scope id the checkout changed to. */
    var disposable: ((Any?) -> Any?) ?= null

    /** Given the id of the order placed. */
    var paymentManager: ((Any?) -> Any?) ?= null

    override fun onFirstViewCreated() {
        applyDialogFlags()
        applyShowListener()

        // A missing argument or a null value falls back to an empty string.
        paymentUrl = arguments?.getString("payment_url") ?: ""

        // Set up pull-to-refresh
        binding?.refreshLayout?.setOnRefreshListener(PaymentSheetWebCallbacks(this))

        binding?.apply {
            webView?.apply {
                val eventHandler = PaymentSheetEventHandler(this@PaymentSheetFragment, 0)
                val refreshHandler = SheetCallbacks(this@PaymentSheetFragment, 3)
                // Passing paymentLauncher lets the web view start activities whose results come
                // back to a PaymentSheetWebCallbacks for this fragment.
                configureClients(eventHandler, null, paymentLauncher, onRefresh = refreshHandler)
                addJsBridge(PaymentSheetEventHandler(this@PaymentSheetFragment, 1))
                openUrl(paymentUrl)
                // This first read builds the lazy cartModel. Analytics run only when it is
                // non-null, and the cast to CartModel throws if the value is another type.
                cartModel.let { model ->
                    model?.let {
                        this@PaymentSheetFragment.lifecycleScope.launch { CoroutineTasks(12, this@PaymentSheetFragment, it, this@apply).dispatchAnalytics(this@PaymentSheetFragment, it as CartModel, this@apply) }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        binding?.apply {
            // Runs only when the adsView exists in the binding.
            adsView?.let { it.binding.adContainer.animateViewHeight() }
        }
    }

    private val payementViewModel by viewModels<PaymentSheetViewModel>()
    @Inject lateinit var disposablePayment: CartCallbacks
    @Inject lateinit var analyticsEvents: ProductAnalyticsTracker
    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var cartsManager: CurrencyRepository
    @Inject lateinit var selectedBrandManager: AdCloseInRepository

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        // Events other than OnOrderRetrieved get only the base handling. The tracker coroutine is
        // cancelled if the fragment's lifecycle is destroyed first.
        when (action){
            is OnOrderRetrieved -> lifecycleScope.launch(block = OrderCompletionTracker(this, action, null))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base cleanup, on every destroy, and only if the host set a callback.
        onDismiss?.invoke()
    }

    @Inject lateinit var payementmanager: GsonHolder

    var paymentUrl = ""
    var hasLoaded = false

    /**
     * Built once on first access from a PaymentSuccessLambda for this fragment; cartModel uses the
     * same class with a different index.
     */
    private val successHandler by lazy(PaymentSuccessLambda(this, 0))
    private val cartModel by lazy(PaymentSuccessLambda(this, 1))

    // Activity result launcher handed to the web view
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PaymentSheetWebCallbacks(this))
}
