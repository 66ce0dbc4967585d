/*
 * Handles three events for one fragment. A camera permission result either starts the scanner or
 * asks again with a message. A pull-to-refresh only clears the spinner. A scan result passes the
 * link's code to the view model after storing its source parameter as the API URL.
 */
package app.preview.coroutines

import android.net.Uri
import app.util4.AppStyleConfig
import app.util4.PermissionAndFileUtils
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.ml.scan.HmsScan
import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeFragment
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

// Camera permission result, pull-to-refresh and Huawei scan result callbacks of the QR code preview screen
class QrCodeScanHandler(val fragment: AppPreviewQrCodeFragment) :
    ActivityResultCallback<Map<String, Boolean>>, OnResultCallback, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(permissionsStatusMap: Map<String, Boolean>) {
        // A single denied permission is enough to take the request path; an empty map counts as
        // all granted.
        val anyDenied = permissionsStatusMap.containsValue(false)
        if (!anyDenied) {
            fragment.prepare()
        } else {
            val cl = fragment.binding?.rootLayout ?: return
            val activity = fragment.activity ?: return
            // The retry callback uses QrCodeClickLambda index 2, which starts the scanner.
            PermissionAndFileUtils.requestPermissions(
                activity,
                fragment.cameraPermissions,
                cl,
                fragment.languageWords?.getWord("get_camera_permission") as? String ?: "",
                QrCodeClickLambda(fragment, 2)
            )
        }
    }

    override fun onRefresh() {
        fragment.binding?.swipeLayout?.isRefreshing = false
    }

    override fun onResult(scans: Array<HmsScan>?) {
        val rawResult = scans?.firstOrNull()?.originalValue ?: return
        val code = Uri.parse(rawResult).getQueryParameter("code") ?: return
        // Without a source parameter the API URL stays unchanged and the code is not verified.
        AppStyleConfig.apiUrl = Uri.parse(rawResult).getQueryParameter("source") ?: return
        fragment.getViewModel().verifyQrCode(code)
    }
}
