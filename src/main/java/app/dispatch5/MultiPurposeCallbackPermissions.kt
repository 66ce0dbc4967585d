package app.dispatch5

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.binding.FragmentSplashBinding
import app.ui.binding.SplashPermissionBinding
import app.util4.PermissionAndFileUtils
import com.elmerio.R
import app.utils.FileDownloadUtils
import com.elmerio.features.splash.SplashFragment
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

/** The permissions the splash asks for again when one was denied (kind 17): the camera's. */
val SplashFragment.requiredPermissions: Array<String> get() = cameraPermissions

/** The splash's root layout, which the permission prompt anchors to (kind 17). */
val FragmentSplashBinding.rootLayout: View get() = splashLayout

/**
 * The splash's permission request view (view_splash_permission), found among the splash's views;
 * null while the splash layout holds none.
 */
val FragmentSplashBinding.permissionLayout: SplashPermissionBinding?
    get() = root.findViewById<View>(R.id.btn_request_permission)?.let { SplashPermissionBinding.bind(it.parent as View) }

/** The permission request view's container (its root). */
val SplashPermissionBinding.container: View get() = root
