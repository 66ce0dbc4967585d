/*
 * Routes the QR screen's callbacks into a QrCodeFragment. A refresh only stops the spinner, and an
 * HMS scan result fetches products for the first scan's raw value. A permission result either
 * starts scanning or, if any permission was refused, asks again with a localized camera message.
 * That request uses QrCodeActions with code 3, so the listener starts scanning. File-private
 * helpers name the binding views used and turn a null message into an empty one.
 */
package app.store.qrcode

import android.app.Activity
import android.view.View
import app.ui.binding.QrCodeFragmentBinding
import app.ui.animation.InAppConfigChangeHandler
import localization.getWord
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.hmsscankit.OnResultCallback
import com.elmerio.features.store.qrCode.QrCodeFragment
import results.ImagePickCallback
import app.util4.PermissionAndFileUtils

class QrCodeCallbacks(
    val fragment: QrCodeFragment
) : InAppConfigChangeHandler, OnResultCallback, ImagePickCallback<Any?> {
    override fun onRefresh() {
        // No reload happens here, and a null binding is skipped.
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun onResult(scans: Array<out HmsScan>?) {
        // Only the first scan is used. A null array, or a first entry with no original value, does
        // nothing.
        if (scans?.get(0)?.originalValue != null) {
            val url = scans[0].originalValue
            fragment.viewModel.fetchProductsByQrCode(url)
        }
    }

    override fun onPermissionsResult(p1: Any?) {
        // p1 is taken as a map whose false values mark refused permissions.
        if ((p1 as Map<*, *>).containsValue(false)) {
            // Asking again needs both the binding's root and an attached activity; if either is
            // null, nothing happens.
            fragment.binding?.permissionAnchor?.let {
                fragment.activity?.let { it1 ->
                    PermissionAndFileUtils.requestPermissions(
                        activity = it1,
                        permissions = fragment.permissions,
                        anchor = it,
                        message = getWord(fragment.languageWords, "get_camera_permission"),
                        listener = QrCodeActions(fragment, 3)
                    )
                }
            }
        } else {
            fragment.startScanning()
        }
    }
}

/** The screen's pull-to-refresh layout. */
private val QrCodeFragmentBinding.swipeRefreshLayout
    get() = refreshLayout

/** The view the permission prompt is shown on: the screen's root. */
private val QrCodeFragmentBinding.permissionAnchor: View
    get() = root

/** Asks again for the permissions of [permissions] not yet granted; [listener] gets the missing ones. */
private fun PermissionAndFileUtils.requestPermissions(
    activity: Activity,
    permissions: Array<String>,
    anchor: View,
    message: String?,
    listener: (Any?) -> Any?
) = requestPermissions(activity, permissions, anchor, message.orEmpty(), listener)
