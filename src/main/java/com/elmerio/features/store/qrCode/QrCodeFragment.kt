/*
 * Scans product codes with the camera and opens the first product a code finds. onFirstViewCreated
 * logs a scan event, wires the flash, close and pull-to-refresh controls, and starts scanning.
 * startScanning uses an HMS RemoteView when HMS is available and otherwise binds the CameraScanner
 * helper to the preview view. Each decoded value goes to QrCodeViewModel.fetchProductsByQrCode,
 * and the results come back through onAction. A hit opens the product sheet; an empty result or an
 * error shows a message and restarts scanning. The lifecycle overrides forward pause, resume and
 * destroy to the RemoteView, or clear CameraScanner's shared companion state.
 */
package com.elmerio.features.store.qrCode

import android.Manifest
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.ProductAnalyticsTracker
import androidx.databinding.ViewDataBinding
import app.sdk.util.ViewUtils.Companion as CameraScanner
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScanBase
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.QrCodeFragmentBinding
import app.binding.utils.isHmsAvailable
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.callbacks3.BaseEvent
import app.callbacks3.ShowErrorMessageEvent
import app.callbacks3.ShowLoaderEvent
import app.store.qrcode.ProductByQrCodeResult
import app.util4.setClickAction

@AndroidEntryPoint
class QrCodeFragment : Hilt_QrCodeFragment<QrCodeFragmentBinding, QrCodeViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords


    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    override val viewModel by viewModels<QrCodeViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * The current HMS scanner. startScanning replaces it on every call, and it stays null on the
     * non-HMS path.
     */
    var remoteView: RemoteView? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return QrCodeFragmentBinding.inflate(inflater, container, false)
    }

    override fun onFirstViewCreated() {
        // This is logged only on the first view creation, not on every restart of scanning.
        analyticsEvents.logEvent("qr_scan")

        with(binding as? QrCodeFragmentBinding) {

            // The flash button only reaches remoteView, so on the non-HMS path it does nothing.
            this?.btnOpenFlash?.setClickAction { remoteView?.switchLight() }

            this?.btnCloseQrCode?.setClickAction { requireActivity().onBackPressedDispatcher.onBackPressed() }

            this?.titleView?.text = languageWords.getWord("title_qr_code")
            // Pull-to-refresh rebuilds the scanner. The spinner itself is driven by
            // ShowLoaderEvent in onAction.
            this?.refreshLayout?.setOnRefreshListener { startScanning() }

            this?.focusHint?.text = languageWords.getWord("focus_to_read_qr_code")
        }

        lifecycleScope.launch {
            startScanning()
        }
    }

    fun startScanning() {
        // HMS availability is checked again on every call. onPause, onResume and onDestroy use the
        // same check, so setup and teardown always take the same path.
        if (requireContext().isHmsAvailable()) {
            // Handle Huawei scanning
            remoteView?.onPause()
            // Together with the onPause just above, this tears down any scanner from an earlier
            // call before a new one is built, so a refresh or an error restart never leaves two
            // running.
            remoteView?.onDestroy()
            // The formats are OR-ed into one mask: QR, Data Matrix, Code 128, EAN-13 and UPC-A.
            // Codes of any other format are not decoded.
            remoteView = RemoteView.Builder().setContext(requireActivity())
                .setFormat(
                    HmsScanBase.QRCODE_SCAN_TYPE or
                        HmsScanBase.DATAMATRIX_SCAN_TYPE or
                        HmsScanBase.CODE128_SCAN_TYPE or
                        HmsScanBase.EAN13_SCAN_TYPE or
                        HmsScanBase.UPCCODE_A_SCAN_TYPE
                ).build()

            // Only the first result's originalValue is used; a null or empty result array fetches
            // nothing.
            remoteView?.setOnResultCallback { result ->
                result?.firstOrNull()?.originalValue?.let { viewModel.fetchProductsByQrCode(it) }
            }

            with(binding as? QrCodeFragmentBinding) {
                // The old scanner view is removed before the new one is added, so the container
                // holds only the current RemoteView.
                this?.scanContainer?.removeAllViews()
            }

            with(binding as? QrCodeFragmentBinding) {
                this?.scanContainer?.addView(remoteView)
            }

            with(binding as? QrCodeFragmentBinding) {
                this?.scanContainer?.isVisible = true
            }

            with(binding as? QrCodeFragmentBinding) {
                this?.scannerView?.isVisible = true
            }

            // The RemoteView needs onCreate and then onResume to start its preview; it gets no
            // saved state.
            remoteView?.onCreate(null)
            remoteView?.onResume()
        } else {
            // Fall back to CameraX scanning
            with(binding as? QrCodeFragmentBinding) {
                this?.scanContainer?.isVisible = false
            }
            // Unlike the safe casts above, this hard cast throws if the binding is of another
            // type.
            val previewView = (binding as QrCodeFragmentBinding).scannerView

            // Each code the helper decodes is sent straight to the view model, the same as on the
            // HMS path.
            CameraScanner.bindCamera(this, previewView) { code -> viewModel.fetchProductsByQrCode(code) }
        }

    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)

        when (action) {

            is ShowLoaderEvent -> {
                with(binding as? QrCodeFragmentBinding) {
                    // The loader flag from the request drives the pull-to-refresh spinner.
                    this?.refreshLayout?.isRefreshing = action.showLoader
                }
            }

            is ProductByQrCodeResult -> {
                // Only the first product in data is opened. Null data or an empty list falls
                // through to the "this_product_not_found" error. That error reenters onAction and
                // so also restarts scanning.
                action.productsCategory.data?.firstOrNull()?.let {
                    showProductSheet(
                        it.toBaseProduct(),
                        R.id.toProductDetailsFragment,
                        allowReviewsAnimation = true,
                    )
                } ?: onAction(ShowErrorMessageEvent(ApplicationError(languageWords.getWord("this_product_not_found"))))

            }

            is ShowErrorMessageEvent -> {
                // The error is passed on through dispatchAction for display. Scanning then
                // restarts so another code can be tried.
                dispatchAction(ShowErrorMessageEvent(action.error))

                lifecycleScope.launch {
                    startScanning()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (requireContext().isHmsAvailable()) {
            remoteView?.onDestroy()
        } else {
            // Release the CameraX scanner resources
            CameraScanner.pendingFuture?.cancel(true)
            // CameraScanner's fields live in a companion object shared by every instance. The
            // future is cancelled and the executor shut down, then all cached references are
            // cleared, so the next fragment starts from a clean state.
            CameraScanner.pendingFuture = null
            CameraScanner.executor?.shutdown()
            CameraScanner.executor = null
            CameraScanner.cachedController = null
            CameraScanner.cachedHandler = null
        }
    }

    override fun onPause() {
        super.onPause()
        if (requireContext().isHmsAvailable()) {
            // Only the HMS scanner gets pause and resume calls here.
            remoteView?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (requireContext().isHmsAvailable()) {
            remoteView?.onResume()
        }
    }

    val permissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Registered as a property initialiser because registerForActivityResult must be called before
     * the fragment is created. The callback ignores the grant results and calls startScanning
     * either way.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        startScanning()
    }
}

/**
 * The scanner's product sheet: a scanned product is never a menu item. No product screen reads a
 * reviews animation flag, so [allowReviewsAnimation] goes no further.
 */
@Suppress("UNUSED_PARAMETER")
private fun QrCodeFragment.showProductSheet(product: com.elmerio.models.BaseProduct, actionId: Int?, allowReviewsAnimation: Boolean) =
    showProductSheet(product, actionId, isMenuItem = false)
