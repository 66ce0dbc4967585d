/*
 * Handles the result of the notification-permission request and fragment results that carry an
 * event. When notifications are allowed and enabled, it fetches a Huawei push token, hands it to
 * the push SDKs and sets up push notifications. When they are allowed but disabled, it opens the
 * app's notification settings. Otherwise, if nothing was denied, it sets up push directly; if
 * something was denied, it asks again through PermissionAndFileUtils. MainStartupTask registers
 * this as the "action" fragment-result listener.
 */
package app.continuations

import app.callbacks3.BaseEvent
import androidx.activity.result.ActivityResultCallback
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentResultListener
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.moengage.hms.pushkit.MoEPushKitHelper
import com.elmerio.features.mainActivity.MainActivity
import com.webengage.sdk.android.WebEngage
import app.binding.utils.DeviceUtils
import app.util4.PermissionAndFileUtils

/**
 * Handles the notification permission outcome, and through onFragmentResult turns a bundled
 * BaseEvent into an activity action.
 */
class PermissionResultCallback(
    val activity: MainActivity,
) : ActivityResultCallback<Map<String, Boolean>>, FragmentResultListener {
    override fun onActivityResult(perms: Map<String, Boolean>) {
        val perms_ = perms
        // Any false value counts as a denial; an empty map counts as none, which leads to push
        // setup below.
        val hasDenied = perms_.containsValue(false)

        if (DeviceUtils.isNotificationAllowed(activity)) {
            val notificationManager = NotificationManagerCompat.from(activity)
            if (notificationManager
                    .areNotificationsEnabled()
            ) {
                try {
                    val instance: HmsInstanceId = HmsInstanceId.getInstance(activity)
                    val hmsToken: String? = instance.getToken("appid=YOUR_HMS_APP_ID", "HCM")
                    // An empty or null token is not passed on, but push setup still runs.
                    if (hmsToken != null && hmsToken.length != 0) {
                        // With no SDK instance, only WebEngage receives the token.
                        MoEPushKitHelper.getInstance().passPushToken(activity, hmsToken)
                        WebEngage
                            .get()
                            .setHuaweiRegistrationID(hmsToken)
                    }
                } catch (e: ApiException) {
                    // An ApiException from the token request is swallowed, and push setup
                    // continues.
                    e.statusCode
                }
                activity.setupPushNotifications()
                return
            }
            // Reached when notifications are allowed but switched off: this opens the system
            // notification screen for this package instead of setting up push.
            val i = Intent()
            i.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            i.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            activity.startActivity(i)
            return
        }

        if (!hasDenied) {
            activity.setupPushNotifications()
            return
        }

        // The re-request needs the root view of the activity binding; if the binding or root is
        // null, nothing happens.
        val bind = activity.activityBinding
        if (bind != null) {
            val rootView = bind.root
            if (rootView != null) {
                val permissions = activity.notificationPermissions
                val message = activity.getString(2132083695)
                PermissionAndFileUtils.requestPermissions(
                        activity,
                        permissions,
                        rootView,
                        message,
                        MainActivityCallback(activity, 1) as (ArrayList<String>) -> Unit
                )
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // From API 33 the typed getter reads the "action" key, and older versions the untyped
        // one; a null result dispatches nothing.
        val action = (
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("action", Parcelable::class.java)
            } else {
                // A parcelable under "action" that is not a BaseEvent fails this cast with
                // ClassCastException. The request key is not checked.
                bundle.getParcelable<Parcelable>("action")
            }
        ) as BaseEvent?
        action?.let { activity.dispatchAction(it) }
    }
}
