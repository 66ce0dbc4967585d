package app.preview.coroutines

import android.net.Uri
import app.util4.AppStyleConfig
import app.util4.ProductUtils
import app.util4.openUrl
import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeFragment

// Callbacks of the QR code preview screen: index 0 opens the help article, index 1 handles a scanned QR text, otherwise starts the scanner
class QrCodeClickLambda(val fragment: AppPreviewQrCodeFragment, val index: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (index) {
            0 -> {
                val ctx = fragment.context ?: return
                ProductUtils.openUrl(ctx, "https://help.store.example/article/853690216")
            }
            1 -> {
                val rawResult = obj as String
                val code = Uri.parse(rawResult).getQueryParameter("code") ?: return
                AppStyleConfig.apiUrl = Uri.parse(rawResult).getQueryParameter("source") ?: return
                fragment.getViewModel().verifyQrCode(code)
            }
            else -> {
                fragment.prepare()
            }
        }
    }
}
