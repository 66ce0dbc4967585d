/*
 * Shows a live barcode scanner and passes each decoded value to the view model, which verifies it
 * as a store preview code. prepare uses Huawei ScanKit when HMS is available and CameraX through
 * ViewUtils otherwise. It reruns on pull-to-refresh, on the try-again button, after the permission
 * result and one second after each error. Lifecycle callbacks reach the ScanKit view only on the
 * HMS path, while destruction on the CameraX path clears the shared state in ViewUtils. A
 * successful verification arrives as NavigateEvent and opens the scopes screen.
 */
package com.elmerio.features.appPreviewQrCode

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.sdk.util.ViewUtils
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScanBase
import com.elmerio.R
import com.elmerio.bases.BaseFragment
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AppPreviewQrCodeBinding
import app.binding.utils.DeviceUtils
import app.callbacks3.BaseEvent
import app.callbacks3.ShowErrorMessageEvent
import app.callbacks3.ShowLoaderEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import preview.NavigateEvent
import app.util4.setClickAction

@AndroidEntryPoint
class AppPreviewQrCodeFragment : Hilt_AppPreviewQrCodeFragment<AppPreviewQrCodeBinding, AppPreviewQrCodeViewModel>() {

    private val previewViewModel: AppPreviewQrCodeViewModel by viewModels()
    var languageWords: LanguageWords? = null
    var remoteView: RemoteView? = null

    override fun onFirstViewCreated() {
        binding?.swipeRefresh?.setOnRefreshListener { prepare() }
        binding?.tvTryAgain?.setClickAction { prepare() }

        // Setup runs 100 ms after the first view creation on the lifecycle scope, so it is dropped
        // if the lifecycle ends before then.
        lifecycleScope.launch {
            delay(100)
            prepare()
        }
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> binding?.swipeRefresh?.isRefreshing = action.showLoader
            is ShowErrorMessageEvent -> {
                dispatchEvent(ShowErrorMessageEvent(action.error))
                // The scanner is rebuilt one second after an error so that another code can be
                // tried.
                lifecycleScope.launch {
                    delay(1000)
                    prepare()
                }
            }
            is NavigateEvent -> {
                navigateWithDefaults(R.id.scopesFragment)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AppPreviewQrCodeBinding {
        return AppPreviewQrCodeBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): AppPreviewQrCodeViewModel {
        return previewViewModel
    }

    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * The permission result is ignored: prepare runs whether access was granted or not.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { prepare() }

    fun prepare() {
        val context = requireContext()
        // Check HMS/GMS availability
        if (DeviceUtils.isHmsAvailable(context)) {
            // Using Huawei ScanKit
            val format = HmsScanBase.QRCODE_SCAN_TYPE or
                    HmsScanBase.DATAMATRIX_SCAN_TYPE or
                    HmsScanBase.CODE128_SCAN_TYPE or
                    HmsScanBase.EAN13_SCAN_TYPE or
                    HmsScanBase.UPCCODE_A_SCAN_TYPE
            val builder = RemoteView.Builder()
                .setContext(requireActivity())
                .setFormat(format)
            // Each call builds a fresh RemoteView, and the container is emptied before adding it
            // so only the newest view is shown.
            remoteView = builder.build()
            remoteView?.setOnResultCallback { result ->
                result?.firstOrNull()?.originalValue?.let { previewViewModel.verifyQrCode(it) }
            }
            binding?.huawaiScanContainer?.removeAllViews()
            binding?.huawaiScanContainer?.addView(remoteView)
            binding?.huawaiScanContainer?.visibility = View.VISIBLE
            binding?.previewView?.visibility = View.VISIBLE
            // RemoteView is driven by these lifecycle calls; it is created and resumed by hand
            // here, and the fragment's later onPause, onResume and onDestroy are forwarded to it.
            remoteView?.onCreate(null)
            remoteView?.onResume()
        } else {
            binding?.huawaiScanContainer?.visibility = View.GONE
            // CameraX preview scanner
            ViewUtils.bindCamera(this, binding!!.previewView) { code -> previewViewModel.verifyQrCode(code) }
        }
    }

    override fun onPause() {
        super.onPause()
        if (DeviceUtils.isHmsAvailable(requireContext())) {
            remoteView?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (DeviceUtils.isHmsAvailable(requireContext())) {
            remoteView?.onResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (DeviceUtils.isHmsAvailable(requireContext())) {
            remoteView?.onDestroy()
        } else {
            // ViewUtils keeps the camera future, executor, controller and handler in shared
            // fields; they are cancelled, shut down and cleared so a later bindCamera starts from
            // nothing.
            ViewUtils.pendingFuture?.cancel(true)
            ViewUtils.pendingFuture = null
            ViewUtils.executor?.shutdown()
            ViewUtils.executor = null
            ViewUtils.cachedController = null
            ViewUtils.cachedHandler = null
        }
    }
}
