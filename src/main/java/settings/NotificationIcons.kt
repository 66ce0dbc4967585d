package settings

import android.content.Context

/** The icon the engagement SDK's notifications carry: the app's own icon. */
object NotificationIcons {
    fun getIcon(context: Context): Int = context.applicationInfo.icon
}
