package app.dispatch5

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.util4.PermissionAndFileUtils
import app.utils.FileDownloadUtils
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment

// Names MultiPurposeCallback's permission-result kinds (3 and the options sheet's) read.

/** The view a binding's permission prompt anchors to: its root. */
val ViewDataBinding.rootView: View get() = root

/** The file the order page asked to download (set by its download click before the permission request). */
val OrderDetailsFragment.fileUrl: String get() = defaultText

/** The file the options sheet asked to download. */
val OrderProductOptionsSheetFragment.fileUrl: String get() = pendingUrl

/** Prompts for the permissions of [permissions] not yet granted; [onResult] gets the missing ones. */
fun PermissionAndFileUtils.show(activity: Activity, permissions: Array<String>, anchor: View, message: String, onResult: (ArrayList<String>) -> Any?) =
    requestPermissions(activity, permissions, anchor, message, onResult)

/** Downloads [url]; a failure goes to [onError]. */
fun FileDownloadUtils.downloadFile(url: String, context: Context, onError: (Any) -> Unit) = download(url, context, onError)
