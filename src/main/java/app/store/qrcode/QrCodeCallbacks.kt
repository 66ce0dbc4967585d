package app.store.qrcode

import app.ui.animation.InAppConfigChangeHandler
import com.huawei.hms.maps.a_2
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.hmsscankit.OnResultCallback
import com.elmerio.features.store.qrCode.QrCodeFragment
import results.ImagePickCallback
import app.util4.PermissionAndFileUtils

class QrCodeCallbacks(
    val fragment: QrCodeFragment
) : InAppConfigChangeHandler, OnResultCallback, ImagePickCallback<Any?> {
    /**
     * This only stops the refresh spinner; nothing is reloaded.
     */
    override fun onRefresh() {
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * A non-null array must hold at least one scan. Only the first one is searched.
     */
    override fun onResult(scans: Array<out HmsScan>?) {
        if (scans?.get(0)?.originalValue != null) {
            val url = scans[0].originalValue
            fragment.viewModel.value.searchProducts(url)
        }
    }

    override fun onPermissionsResult(p1: Any?) {
        // p1 must be a map of permission results. Any denial asks again.
        if ((p1 as Map<*, *>).containsValue(false)) {
            // The request is skipped if the anchor view or the activity is gone.
            fragment.binding?.permissionAnchor?.let {
                fragment.activity?.let { it1 ->
                    PermissionAndFileUtils.requestPermissions(
                        activity = it1,
                        permissions = fragment.permissions,
                        anchor = it,
                        message = a_2.z(fragment.languageWords, "get_camera_permission") as String?,
                        listener = QrCodeActions(fragment, 3)
                    )
                }
            }
        } else {
            // Scanning starts only once every permission is granted.
            fragment.startScanning()
        }
    }
}
