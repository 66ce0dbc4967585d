// Stand-in for the engagement SDK's push-permission request (part of its push module, which no
// registry serves); it hands on to the push helper stand-in.
package permissions

import android.content.Context
import com.moengage.pushbase.MoEPushHelper

object NotificationPermissionRequester {
    fun request(context: Context) {
        MoEPushHelper.getInstance().requestPushPermission(context)
    }
}
