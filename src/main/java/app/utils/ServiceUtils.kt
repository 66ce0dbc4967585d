package app.utils

import android.content.Context

/**
 * Looks up a system service of the context by its name (a `Context.*_SERVICE` value).
 */
object ServiceUtils {
    @JvmStatic
    fun getSystemService(context: Context, serviceName: String): Any? = context.getSystemService(serviceName)
}
