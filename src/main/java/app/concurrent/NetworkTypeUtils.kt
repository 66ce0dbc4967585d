package app.concurrent

import android.content.Context
import android.net.ConnectivityManager

/** The type of the device's active network, as ConnectivityManager numbers it; -1 with none. */
object NetworkTypeUtils {
    @JvmStatic
    fun getNetworkType(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return -1
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.type ?: -1
    }
}
